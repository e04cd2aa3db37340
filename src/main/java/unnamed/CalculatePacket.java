package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the device to calculate the results of the data it holds (measured, or sent back with set_data).
 */
public final class CalculatePacket extends PacketCommand<CalculateResult> {

    @Override
    public String getName() {
        return "calculate\n";
    }

    @Override
    public CalculateResult parsePacket(String packet) {
        Matcher matcher = Pattern.compile("calculate,ret:([+-]?\\d+)").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        if (match == null) {
            rejectPacket(packet);
            throw null;
        }
        return new CalculateResult(Integer.parseInt(match.getNames().get(1)));
    }
}
