/*
 * Maps a Pair of username and password strings to a Boolean that is true only when both are
 * non-empty; a null in either position fails the Kotlin null check instead of returning false.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsValidator implements Function<Object, Object> {
    public static final CredentialsValidator INSTANCE = new CredentialsValidator();

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        String username = (String) pair.getFirst();
        String password = (String) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(username, "username");
        if (username.length() > 0) {
            Intrinsics.checkNotNullExpressionValue(password, "password");
            if (password.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
