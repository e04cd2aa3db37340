/*
 * Command sent as "stop_measure" plus a newline. Its reply parser reads the signed integer after
 * "stop_measure,ret:" into a StopMeasureResult, and a reply without that text goes to
 * rejectPacket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StopMeasureResponseParser extends PacketCommand {
    @Override
    public String getName() {
        return "stop_measure\n";
    }

    @Override
    public Object parsePacket(String str) {
        Intrinsics.checkNotNullParameter(str, "packet");
        // The search is not anchored, so text before or after the match is allowed. For example,
        // "ok stop_measure,ret:-3" yields -3.
        Pattern pattern = Pattern.compile("stop_measure,ret:([+-]?\\d+)");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Matcher matcher = pattern.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        MatcherGroupList match = !matcher.find(0) ? null : new MatcherGroupList(matcher, str);
        StopMeasureResult stopMeasureResult = null;
        if (match != null) {
            List<String> groupValues = match.getNames();
            // parseInt throws NumberFormatException when the captured digits go past the int
            // range.
            stopMeasureResult = new StopMeasureResult(Integer.parseInt(groupValues.get(1)));
        }
        if (stopMeasureResult != null) {
            return stopMeasureResult;
        }
        // If rejectPacket returns, the throw null ends the call, so no path returns without a
        // result.
        rejectPacket(str);
        throw null;
    }
}
