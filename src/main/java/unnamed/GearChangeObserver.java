/*
 * Receives the initial gear value, stores it in the manual calibration fragment and then attaches
 * the click listener to the gear input field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GearChangeObserver implements io.reactivex.rxjava3.functions.Consumer<Integer> {
    public final PrepareManualCalibrationDataFragment fragment;

    @Override
    public final void accept(Integer value) {
        PrepareManualCalibrationDataFragment fragment = this.fragment;
        Integer initialGear = (Integer) value;
        int defaultValue = PrepareManualCalibrationDataFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null gear value throws here before the fragment is touched.
        Intrinsics.checkNotNullExpressionValue(initialGear, "initialGear");
        fragment.setGear(initialGear);
        FragmentPrepareManualCalibrationDataBinding viewBinding = fragment.getViewBinding();
        // The view binding must exist, so this must run only while the fragment's view is alive;
        // otherwise it throws after the gear has already been set.
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tietGearInput.setOnClickListener(new PrepareManualCalibrationDataFragment.GearClickedListener(fragment));
    }

    public GearChangeObserver(PrepareManualCalibrationDataFragment fragment) {
        this.fragment = fragment;
    }
}
