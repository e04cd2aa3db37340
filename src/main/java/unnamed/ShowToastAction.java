/*
 * A no-argument function that hides the measurement cards pager and the pause button, shows the
 * start-measurement button, then shows a long toast with the stored message and returns Unit. It
 * reads the fragment's view binding again for each view step. If the binding or a child is null,
 * that step is skipped, but the toast still runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.Unit;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class ShowToastAction extends Lambda implements Function0 {
    public final CalibrationMeasurementFragment fragment;
    public final String message;

    public ShowToastAction(CalibrationMeasurementFragment fragment, String message) {
        super(0);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public Object invoke() {
        CalibrationMeasurementFragment base = this.fragment;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        FragmentCalibrationMeasurementBinding binding = (FragmentCalibrationMeasurementBinding) base.getMViewBinding();
        View menuRoot = null;
        ViewGroup contentGroup;
        if (binding == null) {
            contentGroup = null;
        } else {
            contentGroup = binding.getVpMeasurementCards();
        }
        if (contentGroup != null) {
            // 8 is View.GONE, so the pager stops taking layout space.
            contentGroup.setVisibility(8);
        }
        FragmentCalibrationMeasurementBinding binding2 = (FragmentCalibrationMeasurementBinding) this.fragment.getMViewBinding();
        NameButtonBinding p1;
        View shapeView;
        if (binding2 != null && (p1 = binding2.getSovStartMeasurement()) != null) {
            shapeView = p1.getRoot();
        } else {
            shapeView = null;
        }
        if (shapeView != null) {
            // 0 is View.VISIBLE.
            shapeView.setVisibility(0);
        }
        FragmentCalibrationMeasurementBinding binding3 = (FragmentCalibrationMeasurementBinding) this.fragment.getMViewBinding();
        if (binding3 != null) {
            PauseButtonBinding p2 = binding3.getIbPause();
            if (p2 != null) {
                menuRoot = p2.getRoot();
            }
        }
        if (menuRoot != null) {
            menuRoot.setVisibility(8);
        }
        // Duration 1 is Toast.LENGTH_LONG. Unlike the null-tolerant view steps above,
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(this.fragment.requireContext(), message, 1).show();
        return Unit.INSTANCE;
    }
}
