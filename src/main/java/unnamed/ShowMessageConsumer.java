package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Shows a message on the calibration screen. It hides the progress layout and the menu icon, shows
 * the header's shape view, then shows the text as a long toast.
 */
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
        CalibrationBinding calibrationBinding = (CalibrationBinding) this$0.viewBinding;
        ViewGroup menuRoot = null;
        // The binding may be null, so each lookup is null-checked and a missing view is skipped;
        // the toast still shows.
        ViewGroup root = calibrationBinding == null ? null : calibrationBinding.progressLayout;
        if (root != null) {
            // 8 is View.GONE; the 0 below is View.VISIBLE.
            root.setVisibility(8);
        }
        CalibrationBinding calibrationBinding2 = (CalibrationBinding) this$0.viewBinding;
        HeaderBinding headerBinding;
        FrameLayout frameLayout = (calibrationBinding2 == null || (headerBinding = calibrationBinding2.nameBackground) == null) ? null : headerBinding.shapeView;
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
        }
        CalibrationBinding calibrationBinding3 = (CalibrationBinding) this$0.viewBinding;
        if (calibrationBinding3 != null) {
            MenuIconBinding menuIconBinding = calibrationBinding3.menuIcon;
            if (menuIconBinding != null) {
                menuRoot = menuIconBinding.root;
            }
        }
        if (menuRoot != null) {
            menuRoot.setVisibility(8);
        }
        // requireContext throws if the fragment is not attached; 1 is Toast.LENGTH_LONG.
        Toast.makeText(this$0.requireContext(), it, 1).show();
    }
}
