/*
 * Builds an "auth1" request line from a MAC, a timestamp and an IP, and parses the matching
 * "auth1" reply into an AuthResponse that also carries the request's IP. The request text is built
 * once in the constructor and returned by getName. parsePacket matches the reply with a regular
 * expression and passes input that does not match to rejectPacket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AuthRequest extends PacketCommand {
  public final String getIp;
  public final String packet;

  public AuthRequest(String mac, int timestamp, String ip) {
    super();
    Intrinsics.checkNotNullParameter(mac, "mac");
    Intrinsics.checkNotNullParameter(ip, "mIp");
    getIp = ip;
    StringBuilder sb = new StringBuilder();
    sb.append("auth1,");
    sb.append("mac:" + mac + ",");
    sb.append("timestamp:" + timestamp + ",");
    sb.append("ip:");

    packet = sb.append(ip).append('\n').toString();
  }

  @Override
  public String getName() {
    return packet;
  }

  @Override
  public Object parsePacket(String packet) {
    Intrinsics.checkNotNullParameter(packet, "packet");
    // The fields must appear in exactly this order; sn, hash and mac accept only lowercase hex,
    // and counter, timestamp and rand accept an optional sign.
    String pattern = "auth1,"
            + "sn:([0-9a-f]+),"
            + "hash:([0-9a-f]+),"
            + "mac:([0-9a-f]+),"
            + "counter:([+-]?\\d+),"
            + "timestamp:([+-]?\\d+),"
            + "rand:([+-]?\\d+)";
    Intrinsics.checkNotNullParameter(pattern, "pattern");
    Pattern nativePattern = Pattern.compile(pattern);
    Intrinsics.checkNotNullExpressionValue(nativePattern, "Pattern.compile(pattern)");
    Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
    Intrinsics.checkNotNullParameter(packet, "input");
    Matcher nativeMatcher = nativePattern.matcher(packet);
    Intrinsics.checkNotNullExpressionValue(nativeMatcher, "nativePattern.matcher(input)");
    MatcherGroupList matcherMatchResult;
    // find(0) searches from the start of the input, so text before or after the match does not
    // prevent a match.
    if (!nativeMatcher.find(0)) {
      matcherMatchResult = null;
    } else {
      matcherMatchResult = new MatcherGroupList(nativeMatcher, packet);
    }

    AuthResponse packetParseResult2;
    if (matcherMatchResult == null) {
      packetParseResult2 = null;
    } else {
      Intrinsics.checkNotNullParameter(matcherMatchResult, "match");
      // Group 0 is the whole match, so groups 1 to 6 follow the pattern order. The AuthResponse
      // arguments take a different order: counter and rand come before mac, ip and timestamp.
      String sn = (String) matcherMatchResult.getNames().get(1);
      String hash = (String) matcherMatchResult.getNames().get(2);
      String mac = (String) matcherMatchResult.getNames().get(3);
      String counter = (String) matcherMatchResult.getNames().get(4);
      String timestamp = (String) matcherMatchResult.getNames().get(5);
      String rand = (String) matcherMatchResult.getNames().get(6);
      // Integer.parseInt throws NumberFormatException for digits outside the int range, even
      // though the pattern accepts any length.
      packetParseResult2 = new AuthResponse(sn, hash, Integer.parseInt(counter), Integer.parseInt(rand), mac, getIp, Integer.parseInt(timestamp));
    }

    if (packetParseResult2 == null) {
      rejectPacket(packet);
      throw null;
    }
    return packetParseResult2;
  }
}
