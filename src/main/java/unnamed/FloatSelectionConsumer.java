/*
 * A consumer for a chosen Float value on the calibration type fragment. When the parent fragment
 * implements the calibration Callback, it asks to pop this fragment through the parent's child
 * fragment manager. It then posts a ManualGearRatioAction carrying the callback, this fragment and
 * the value.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FloatSelectionConsumer implements ThrowingConsumer2 {
    public final CalibrationTypeFragment owner;

    @Override
    public final void accept(Object f) {
        CalibrationTypeFragment owner = this.owner;
        Float value = (Float) f;
        int i = CalibrationTypeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Fragment parent = owner.getParentFragment();
        // A parent that does not implement Callback yields null, and the selection is then dropped
        // without error or pop.
        CalibrationTypeFragment.Callback calibrationCallbacks = (CalibrationTypeFragment.Callback) (!(parent instanceof CalibrationTypeFragment.Callback) ? null : parent);
        if (calibrationCallbacks != null) {
            FragmentManager fragmentManager = owner.requireParentFragment().getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireParentFragment().childFragmentManager");
            // The pop is requested before the action is posted, so the action is queued after the
            // back-stack change has been requested.
            owner.popBackFragment(fragmentManager);
            CalibrationTypeSupportKt.post(owner, new ManualGearRatioAction(calibrationCallbacks, owner, value));
        }
    }

    public FloatSelectionConsumer(CalibrationTypeFragment owner) {
        this.owner = owner;
    }
}
