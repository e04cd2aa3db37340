/*
 * Consumer that handles a message string by resetting the calibration fragment's controls and then
 * showing the message as a long toast. It hides the measurement cards view and the pause button
 * and shows the start-measurement view, reading the fragment's view binding afresh for each step.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class ToastMessageListener implements Consumer
{
    public final CalibrationMeasurementFragment owner;
    
    @Override
    public final void accept(final Object o) {
        final CalibrationMeasurementFragment owner = this.owner;
        final String message = (String)o;
        final CalibrationMeasurementFragment.Companion c = CalibrationMeasurementFragment.Companion;
        // The owner must be non-null; this check throws before any view is touched.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final FragmentCalibrationMeasurementBinding binding = (FragmentCalibrationMeasurementBinding)owner.getMViewBinding();
        View viewGroup = null;
        ViewGroup container;
        // The binding may be null; each step then skips its view instead of throwing.
        if (binding == null) {
            container = null;
        }
        else {
            container = binding.getVpMeasurementCards();
        }
        if (container != null) {
            // 8 is View.GONE, so the cards view takes no layout space.
            container.setVisibility(8);
        }
        final FragmentCalibrationMeasurementBinding calibrationBinding = (FragmentCalibrationMeasurementBinding)owner.getMViewBinding();
        NameButtonBinding nameBackgroundBinding;
        View shapeView;
        if (calibrationBinding != null && (nameBackgroundBinding = calibrationBinding.getSovStartMeasurement()) != null) {
            shapeView = nameBackgroundBinding.getRoot();
        }
        else {
            shapeView = null;
        }
        if (shapeView != null) {
            // 0 is View.VISIBLE.
            shapeView.setVisibility(0);
        }
        final FragmentCalibrationMeasurementBinding calibrationBinding2 = (FragmentCalibrationMeasurementBinding)owner.getMViewBinding();
        if (calibrationBinding2 != null) {
            final PauseButtonBinding menuIconBinding = calibrationBinding2.getIbPause();
            if (menuIconBinding != null) {
                viewGroup = menuIconBinding.getRoot();
            }
        }
        if (viewGroup != null) {
            // 8 again means GONE, here for the pause button.
            viewGroup.setVisibility(8);
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(owner.requireContext(), message, 1).show();
    }
    
    public ToastMessageListener(final CalibrationMeasurementFragment owner) {
        this.owner = owner;
    }
}
