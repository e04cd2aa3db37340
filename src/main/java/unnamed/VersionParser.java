/*
 * Device command that sends "version" followed by a newline and parses the reply into a Version.
 * The reply is searched for "version,ver:" followed by three signed integer groups. For example,
 * "version,ver:1.2.3" yields Version(1, 2, 3). A reply with no match is handed to rejectPacket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionParser extends PacketCommand {
    @Override
    public String getName() {
        return "version\n";
    }

    @Override
    public Object parsePacket(String packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        Intrinsics.checkNotNullParameter("version,ver:([+-]?\\d+).([+-]?\\d+).([+-]?\\d+)", "pattern");
        Pattern pattern = Pattern.compile("version,ver:([+-]?\\d+).([+-]?\\d+).([+-]?\\d+)");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(packet, "input");
        Matcher matcher = pattern.matcher(packet);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        MatcherGroupList match;
        // find searches anywhere in the packet, so text before or after the version part is
        // allowed.
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new MatcherGroupList(matcher, packet);
        }
        Version version;
        if (match == null) {
            version = null;
        } else {
            Intrinsics.checkNotNullParameter(match, "match");
            String major = (String) match.getNames().get(1);
            String minor = (String) match.getNames().get(2);
            String patch = (String) match.getNames().get(3);
            // parseInt accepts the optional leading sign. It throws NumberFormatException if a
            // group is too large for an int.
            version = new Version(Integer.parseInt(major), Integer.parseInt(minor), Integer.parseInt(patch));
        }
        if (version == null) {
            // Reached only when the pattern did not match.
            rejectPacket(packet);
            throw null;
        }
        return version;
    }
}
