/*
 * Parses a device status line into a StatusPacket, using a command name of "status" followed by a
 * newline. parsePacket matches the packet against a fixed pattern of eight comma-separated fields.
 * parseMatch converts the captured groups to numbers and looks up the packet kind by its code. A
 * failed match or an unknown code is passed to rejectPacket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StatusPacketParser extends PacketCommand {

    @Override
    public String getName() {
        return "status\n";
    }


    @Override
    public Object parsePacket(String packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        // Groups in order are t, kmh (an integer or NaN), eT, eP, expire, vbat, flags and S. The
        // float fields accept forms such as -1.5, .5 or 3., and also an empty string, on which
        // parseFloat throws.
        String str = "status,t:([+-]?\\d+),kmh:([+-]?\\d+|NaN),eT:([+-]?\\d*\\.?\\d*),eP:([+-]?\\d*\\.?\\d*),expire:([+-]?\\d+),vbat:([+-]?\\d*\\.?\\d*),flags:([+-]?\\d+),S:([+-]?\\d+)";
        Intrinsics.checkNotNullParameter(str, "pattern");
        Pattern compile = Pattern.compile(str);
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(packet, "input");
        Matcher matcher = compile.matcher(packet);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        // find searches from index 0 anywhere in the packet, so text before or after the status
        // fields does not stop a match.
        MatcherGroupList find = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        StatusPacket ret = find != null ? parseMatch(find) : null;
        // Both a pattern miss and an unknown kind code reach rejectPacket with the raw packet.
        if (ret == null) {
            rejectPacket(packet);
            throw null;
        }
        return ret;
    }

    private static StatusPacket parseMatch(MatcherGroupList matcherGroupList) {
        Intrinsics.checkNotNullParameter(matcherGroupList, "match");
        // Index 0 holds the whole match, so the eight fields are groups 1 through 8.
        String group1 = (String) matcherGroupList.getNames().get(1);
        String group2 = (String) matcherGroupList.getNames().get(2);
        String group3 = (String) matcherGroupList.getNames().get(3);
        String group4 = (String) matcherGroupList.getNames().get(4);
        String group5 = (String) matcherGroupList.getNames().get(5);
        String group6 = (String) matcherGroupList.getNames().get(6);
        String group7 = (String) matcherGroupList.getNames().get(7);
        String group8 = (String) matcherGroupList.getNames().get(8);
        StatusPacket.Kind.Companion companion = StatusPacket.Kind.Companion;
        StatusPacket.Kind defaultValue = null;
        // The last field S picks the kind by a linear search of VALUES for a matching code; for
        // example, S:2 selects the first kind whose code is 2, and no match returns null.
        int code = Integer.parseInt(group8);
        StatusPacket.Kind[] allValues = StatusPacket.Kind.VALUES;
        int i = 0;
        while (true) {
            int length = allValues.length;
            if (i >= length) {
                defaultValue = null;
                break;
            }
            if ((allValues[i].code == code ? 1 : 0) != 0) {
                defaultValue = allValues[i];
                break;
            }
            i++;
        }
        if (defaultValue != null) {
            Integer speed;
            // A kmh of NaN fails toIntOrNull, so speed is null; a number is stored as its absolute
            // value, so -12 becomes 12.
            return new StatusPacket(Integer.parseInt(group1), (speed = kotlin.text.StringsKt.toIntOrNull(group2)) == null ? null : Integer.valueOf(Math.abs(speed.intValue())), Float.parseFloat(group3), Float.parseFloat(group4), Integer.parseInt(group5), Float.parseFloat(group6), Integer.parseInt(group7), defaultValue);
        }
        return null;
    }

}
