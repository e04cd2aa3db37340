package unnamed;

/**
 * Applies the initial gear to the fragment, then attaches the gear view click listener.
 */
public final class GearChangeObserver implements ThrowingConsumer2 {
    public final PrepareManualCalibrationDataFragment fragment;

    @Override
    public final void accept(Object value) {
        PrepareManualCalibrationDataFragment fragment = this.fragment;
        Integer initialGear = (Integer) value;
        int defaultValue = PrepareManualCalibrationDataFragment.DEFAULT_VALUE;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.d(initialGear, "initialGear");
        fragment.setGear(initialGear);
        ViewBinding viewBinding = fragment.viewBinding;
        Intrinsics.c(viewBinding);
        ((FragmentPrepareManualCalibrationDataBinding) viewBinding).gearView.setOnClickListener(new PrepareManualCalibrationDataFragment.GearClickedListener(fragment));
    }

    public GearChangeObserver(PrepareManualCalibrationDataFragment fragment) {
        this.fragment = fragment;
    }
}
