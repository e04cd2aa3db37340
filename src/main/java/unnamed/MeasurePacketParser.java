/*
 * Parses a get_measure reply into a GetMeasure. The parser searches the packet for the regex,
 * converts its twelve captured fields to int, String or float in pattern order, and hands any
 * packet without a match to rejectPacket. getName returns the command text, including its trailing
 * newline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class MeasurePacketParser extends PacketCommand {
    public MeasurePacketParser(){

    }

    @Override
    @NotNull
    public String getName() {
        return "get_measure\n";
    }

    @Override
    public Object parsePacket(@NotNull String packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        Intrinsics.checkNotNullParameter("get_measure,size:([+-]?\\d+),crc:([0-9a-f]+),p:([+-]?\\d*\\.?\\d*),pr:([+-]?\\d+),w:([+-]?\\d*\\.?\\d*),wr:([+-]?\\d+),t:([+-]?\\d*\\.?\\d*),tr:([+-]?\\d+),x:([+-]?\\d*\\.?\\d*),xr:([+-]?\\d+),eT:([+-]?\\d*\\.?\\d*),eP:([+-]?\\d*\\.?\\d*)", "pattern");
        // The pattern is compiled again on every call. Integer fields take an optional sign and
        // digits. Float fields take a sign, digits and one optional dot, and each of these parts
        // may be absent.
        Pattern pattern = Pattern.compile("get_measure,size:([+-]?\\d+),crc:([0-9a-f]+),p:([+-]?\\d*\\.?\\d*),pr:([+-]?\\d+),w:([+-]?\\d*\\.?\\d*),wr:([+-]?\\d+),t:([+-]?\\d*\\.?\\d*),tr:([+-]?\\d+),x:([+-]?\\d*\\.?\\d*),xr:([+-]?\\d+),eT:([+-]?\\d*\\.?\\d*),eP:([+-]?\\d*\\.?\\d*)");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(packet, "input");
        Matcher matcher = pattern.matcher(packet);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");

        MatcherGroupList match;
        // find(0) searches from the start without anchoring, so text before or after the matched
        // part, such as a trailing newline, is ignored.
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new MatcherGroupList(matcher, packet);
        }

        GetMeasure measure;
        if (match == null) {
            measure = null;
        } else {
            Intrinsics.checkNotNullParameter(match, "match");
            // Skipping the first entry leaves twelve strings in pattern order, with size at index
            // 0 and eP at index 11.
            List<String> matchResult = match.getNames().subList(1, match.getNames().size());

            String size = matchResult.get(0);
            String crc = matchResult.get(1);
            String p = matchResult.get(2);
            String pr = matchResult.get(3);
            String w = matchResult.get(4);
            String wr = matchResult.get(5);
            String t = matchResult.get(6);
            String tr = matchResult.get(7);
            String x = matchResult.get(8);
            String xr = matchResult.get(9);
            String eT = matchResult.get(10);
            String eP = matchResult.get(11);
            // For example, size:12,crc:1f,p:1.5 gives size 12, crc "1f" and p 1.5f. parseInt
            // throws NumberFormatException for an integer outside int range. parseFloat throws it
            // for an empty or sign-only float field, which the pattern still accepts.
            measure = new GetMeasure(Integer.parseInt(size), crc, Float.parseFloat(p), Integer.parseInt(pr), Float.parseFloat(w), Integer.parseInt(wr), Float.parseFloat(t), Integer.parseInt(tr), Float.parseFloat(x), Integer.parseInt(xr), Float.parseFloat(eT), Float.parseFloat(eP));
        }
        if (measure == null) {
            // A packet without a match is passed unchanged to rejectPacket, inherited from
            // PacketCommand.
            rejectPacket(packet);
            // only reached if rejectPacket returns normally
            throw null;
        }
        return measure;
    }
}
