package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the device for a performance result of the running measurement: type 1 is the time between two speeds (km/h), type 2 the time from the start speed to a distance (m), type 3 the distance (m) covered from one speed to another. Return code 0 gives the value, 1 means not reached yet (Idle), others fail.
 */
public final class PerformancePacket extends PacketCommand<PhaseResult> {
    public final int type;
    public final int phase;
    public final String command;

    public PerformancePacket(int type, int phase, float from, float to) {
        this.type = type;
        this.phase = phase;
        this.command = "get_perf,type:" + type + ",phase:" + phase + ",from:" + from + ",to:" + to + '\n';
    }

    private static PhaseResult toResult(MatcherGroupList match) {
        int type = Integer.parseInt(match.getNames().get(1));
        int ret = Integer.parseInt(match.getNames().get(3));
        if (ret == 0) {
            return new PhaseResult.Success(type, Integer.parseInt(match.getNames().get(2)), Float.parseFloat(match.getNames().get(4)));
        }
        return ret == 1 ? PhaseResult.Idle.INSTANCE : new PhaseResult.Failure(type);
    }

    @Override
    public String getName() {
        return command;
    }

    @Override
    public PhaseResult parsePacket(String packet) {
        Matcher matcher = Pattern.compile("get_perf,type:([+-]?\\d+),phase:([+-]?\\d+),ret:([+-]?\\d+),value:([+-]?\\d*\\.?\\d*)").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        if (match == null) {
            rejectPacket(packet);
            throw null;
        }
        return toResult(match);
    }
}
