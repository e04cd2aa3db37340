/*
 * Passes only measurement results equal to the Proceed singleton. A null item simply fails the
 * test, while an item of another type fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Predicate;

public final class DefaultStateFilter implements Predicate<Object> {
    public static final DefaultStateFilter INSTANCE = new DefaultStateFilter();

    @Override
    public final boolean test(Object obj) {
        return Intrinsics.areEqual((CalibrationMeasurementViewModel.MeasurementResultType) obj, CalibrationMeasurementViewModel.MeasurementResultType.Proceed.INSTANCE);
    }
}
