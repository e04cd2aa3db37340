package unnamed;

/**
 * Forwards the chosen float through ManualGearRatioAction. It does nothing when owner.E is not a
 * CalibrationCallbacks.
 */
public final class FloatSelectionConsumer implements ThrowingConsumer2 {
    public final CalibrationTypeFragment owner;

    @Override
    public final void accept(Object f) {
        CalibrationTypeFragment owner = this.owner;
        Float value = (Float) f;
        int i = CalibrationTypeFragment.DEFAULT_INDEX;
        Intrinsics.e(owner, "this$0");
        Fragment parent = owner.E;
        CalibrationTypeFragment.CalibrationCallbacks calibrationCallbacks = (CalibrationTypeFragment.CalibrationCallbacks) (!(parent instanceof CalibrationTypeFragment.CalibrationCallbacks) ? null : parent);
        if (calibrationCallbacks != null) {
            // requireParentFragment throws if the fragment has no parent fragment.
            FragmentManager fragmentManager = owner.requireParentFragment().getChildFragmentManager();
            Intrinsics.d(fragmentManager, "requireParentFragment().childFragmentManager");
            owner.bindFragmentManager(fragmentManager);
            owner.performAction(new ManualGearRatioAction(calibrationCallbacks, owner, value));
        }
    }

    public FloatSelectionConsumer(CalibrationTypeFragment owner) {
        this.owner = owner;
    }
}
