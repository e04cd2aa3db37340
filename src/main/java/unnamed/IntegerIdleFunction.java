/*
 * Binds a one-argument callback to a PerformPerformanceFragment. When invoked, it casts the
 * argument to Integer, requires the fragment to be non-null and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.Objects;

public final class IntegerIdleFunction extends TypedFieldHolder implements OneArgCallback {
    public IntegerIdleFunction(PerformPerformanceFragment fragment) {
        super(1, fragment, PerformPerformanceFragment.class, "onHwStatsChangedSpeedKmhIdleDelegate", "onHwStatsChangedSpeedKmhIdleDelegate(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException here. A null argument passes the cast.
        Integer speedKmh = (Integer) obj;
        PerformPerformanceFragment this$0 = (PerformPerformanceFragment) this.receiver;
        int i = PerformPerformanceFragment.NO_FLAGS;
        // Throws NullPointerException if this callback was built with a null fragment.
        Objects.requireNonNull(this$0);

        return Unit.INSTANCE;
    }
}
