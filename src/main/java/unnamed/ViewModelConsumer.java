/*
 * When the observed value arrives, hides the parent activity's progress bar, passing a callback
 * tied to the calibration measurement fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelConsumer implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment owner;

    @Override
    public final void accept(Object it) {
        // The emitted value is ignored; only its arrival matters.
        CalibrationMeasurementFragment owner = this.owner;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentCallback callback = new FragmentCallback(owner);
        BaseActivity activity;
        // If the fragment has no parent BaseActivity, nothing happens and the callback is never
        // handed over.
        if ((activity = owner.getParentBaseActivity()) != null) {
            activity.hideProgressBar(callback);
        }
    }

    public ViewModelConsumer(CalibrationMeasurementFragment owner) {
        this.owner = owner;
    }
}
