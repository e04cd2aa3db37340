/*
 * Zero-argument Kotlin function that reads the car model's wheel aspect ratio from the adapter on
 * every call, so it always returns the current value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WheelAspectRatioSupplier extends Lambda implements Function0 {

    public final CarFragmentAdapter adapter;

    @Override
    public Object invoke() {
        Integer wheelAspectRatio = CarFragmentAdapter.getCarModel(adapter).getWheelAspectRatio();
        Intrinsics.checkNotNull(wheelAspectRatio);
        // checkNotNull above throws when the ratio is unset; otherwise the int is boxed again as
        // the Object result.
        return wheelAspectRatio.intValue();
    }

    public WheelAspectRatioSupplier(CarFragmentAdapter carFragmentAdapter) {
        // Arity 0 matches Function0.
        super(0);
        this.adapter = carFragmentAdapter;
    }
}
