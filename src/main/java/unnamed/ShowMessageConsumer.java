/*
 * Error-display handler for the calibration measurement screen. Given a message string, it hides
 * the measurement cards and the pause button, shows the start-measurement button, then shows the
 * message as a long toast. Each view change re-reads the fragment's view binding and is skipped
 * when the binding is null, but the toast is still shown.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class ShowMessageConsumer implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment f$0;

    public ShowMessageConsumer(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.f$0 = calibrationMeasurementFragment;
    }

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementFragment this$0 = this.f$0;
        String it = (String) obj;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentCalibrationMeasurementBinding calibrationBinding = (FragmentCalibrationMeasurementBinding) this$0.getMViewBinding();
        View menuRoot = null;
        ViewGroup root = calibrationBinding == null ? null : calibrationBinding.getVpMeasurementCards();
        if (root != null) {
            // 8 is View.GONE, so the cards take no layout space.
            root.setVisibility(8);
        }
        FragmentCalibrationMeasurementBinding calibrationBinding2 = (FragmentCalibrationMeasurementBinding) this$0.getMViewBinding();
        NameButtonBinding headerBinding;
        View frameLayout = (calibrationBinding2 == null || (headerBinding = calibrationBinding2.getSovStartMeasurement()) == null) ? null : headerBinding.getRoot();
        if (frameLayout != null) {
            // 0 is View.VISIBLE.
            frameLayout.setVisibility(0);
        }
        FragmentCalibrationMeasurementBinding calibrationBinding3 = (FragmentCalibrationMeasurementBinding) this$0.getMViewBinding();
        if (calibrationBinding3 != null) {
            PauseButtonBinding menuIconBinding = calibrationBinding3.getIbPause();
            if (menuIconBinding != null) {
                menuRoot = menuIconBinding.getRoot();
            }
        }
        if (menuRoot != null) {
            menuRoot.setVisibility(8);
        }
        // 1 is Toast.LENGTH_LONG; requireContext throws IllegalStateException if the fragment is
        // not attached to a context.
        Toast.makeText(this$0.requireContext(), it, 1).show();
    }
}
