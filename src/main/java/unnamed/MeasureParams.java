/*
 * Command that starts a measurement on the device and parses the device's acknowledgement.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts a measurement run of at most maxTimeS seconds in the given mode; return code 0 means started.
 */
public final class MeasureParams extends PacketCommand<StartMeasureResult> {
    public final String command;

    public MeasureParams(float maxTimeS, int mode) {
        // E.g. maxTimeS 10 and mode 2 give "start_measure,time:10.0,mode:2\n", because Java prints
        // the float with its decimal part.
        this.command = "start_measure,time:" + maxTimeS + ",mode:" + mode + '\n';
    }

    @Override
    public String getName() {
        return command;
    }

    @Override
    public StartMeasureResult parsePacket(String packet) {
        // find(0) searches the whole packet from its start, so text before the reply still
        // matches; a packet without a ret value is rejected.
        Matcher matcher = Pattern.compile("start_measure,ret:([+-]?\\d+)").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        if (match == null) {
            rejectPacket(packet);
            throw null;
        }
        return new StartMeasureResult(Integer.parseInt(match.getNames().get(1)));
    }
}
