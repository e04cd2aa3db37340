package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NewRangeFilter implements ThrowingFunction {
    public final SpeedometerViewModel this$0;

    @Override
    public final Object apply(final Object p0) {
        final SpeedometerViewModel this$0 = this.this$0;
        final Pair2 pair2 = (Pair2)p0;
        boolean b = false;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final int intValue = ((Number) pair2.first).intValue();
        final boolean booleanValue = (Boolean) pair2.second;
        if (booleanValue && !this$0.rangeValidator.isValid(new Pair2<Integer,Integer>(intValue, intValue))) {
            b = true;
        }
        return b;
    }

    public NewRangeFilter(final SpeedometerViewModel this$0) {
        this.this$0 = this$0;
    }
}
