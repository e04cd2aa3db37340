/*
 * RxJava mapper that reads the second value of a Pair as whole kilometres and returns rounded
 * miles.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class KmToMilesMapper implements Function {
    public static final KmToMilesMapper INSTANCE = new KmToMilesMapper();

    @Override
    public final Object apply(Object it) {
        // intValue truncates before scaling. For example, 10.9 becomes 10, and 10 × 0.6213712 =
        // 6.213712, which rounds to 6.
        return MathKt.roundToInt(((Number) ((Pair) it).getSecond()).intValue() * 0.6213712F);
    }
}
