/*
 * Builds one auth2 request line from a hash, a rand2 number and an expiry, and parses the reply to
 * it. The constructor formats the request once and stores it in request, which getName returns as
 * the command text. parsePacket scans a reply for "auth2,ret:" followed by a signed integer and
 * wraps that integer in an AuthSuccess. A reply that does not match is handed to rejectPacket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Auth2Exchange extends PacketCommand {

  public final String request;

  @Override
  public Object parsePacket(final String packet) {
    Intrinsics.checkNotNullParameter(packet, "packet");
    Intrinsics.checkNotNullParameter("auth2,ret:([+-]?\\d+)", "pattern");
    Pattern pattern = Pattern.compile("auth2,ret:([+-]?\\d+)");
    Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
    Intrinsics.checkNotNullParameter(pattern, "nativePattern");
    Intrinsics.checkNotNullParameter(packet, "input");
    Matcher matcher = pattern.matcher(packet);
    Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
    // find(0) searches from the start of the packet, so the match may sit anywhere inside it; for
    // "auth2,ret:-3" group 1 holds "-3" and the result is AuthSuccess(-3).
    MatcherGroupList group = !matcher.find(0) ? null : new MatcherGroupList(matcher, packet);
    AuthSuccess authSuccess;
    if (group == null) {
      authSuccess = null;
    } else {
      Intrinsics.checkNotNullParameter(group, "match");
      // A digit run too long for an int makes parseInt throw NumberFormatException here instead of
      // reaching rejectPacket.
      authSuccess = new AuthSuccess(
          Integer.parseInt((String) group.getNames().get(1)));
    }
    if (authSuccess == null) {
      rejectPacket(packet);
      throw null;
    }
    return authSuccess;
  }

  /**
   * For hash "ab", rand 5 and expire 60 the stored request is "auth2,hash:ab,rand2:5,expire:60"
   * followed by a newline.
   */
  public Auth2Exchange(String hash, int rand, int expire) {
    super();
    Intrinsics.checkNotNullParameter(hash, "hash");
    StringBuilder sb = new StringBuilder();
    sb.append("auth2,hash:");
    sb.append(hash);
    sb.append(",rand2:");
    sb.append(rand);
    sb.append(",expire:");
    request = sb.append(expire).append('\n').toString();
  }

  @Override
  public String getName() {
    return request;
  }
}
