/*
 * Maps a (value, flag) pair to a Boolean. It returns true only when the flag is set and the range
 * validator rejects the one-point range (value, value). For example, (250, true) with 250 out of
 * range gives true, while (250, false) gives false.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class NewRangeFilter implements ThrowingFunction {
    public final SpeedometerViewModel this$0;

    @Override
    public final Object apply(final Object p0) {
        final SpeedometerViewModel this$0 = this.this$0;
        final Pair pair2 = (Pair)p0;
        boolean b = false;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final int intValue = ((Number) pair2.getFirst()).intValue();
        final boolean booleanValue = (Boolean) pair2.getSecond();
        if (booleanValue && !this$0.rangeValidator.isValid(new Pair<Integer,Integer>(intValue, intValue))) {
            b = true;
        }
        return b;
    }

    public NewRangeFilter(final SpeedometerViewModel this$0) {
        this.this$0 = this$0;
    }
}
