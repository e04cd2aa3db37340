package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The serial command: the device answers with its serial number (lowercase hex), e.g. "serial,sn:00a1b2c3".
 */
public final class EmptyCommand extends PacketCommand<Serial> {

    @Override
    public String getName() {
        return "serial\n";
    }

    @Override
    public Serial parsePacket(String packet) {
        Matcher matcher = Pattern.compile("serial,sn:([0-9a-f]+)").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        if (match == null) {
            rejectPacket(packet);
            throw null;
        }
        return new Serial(match.getNames().get(1));
    }
}
