/*
 * Maps a speed-valid flag to an Android view visibility: true gives 0 (VISIBLE) and false gives 8
 * (GONE).
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedValidVisibilityMapper implements Function {
    public static final SpeedValidVisibilityMapper INSTANCE;

    static {
        INSTANCE = new SpeedValidVisibilityMapper();
    }

    @Override
    public final Object apply(final Object o) {
        final Boolean isSpeedValid = (Boolean)o;
        Intrinsics.checkNotNullExpressionValue(isSpeedValid, "isSpeedValid");
        // A null input throws at the check above before this point.
        return isSpeedValid ? 0 : 8;
    }
}
