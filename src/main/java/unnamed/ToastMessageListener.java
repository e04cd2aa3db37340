package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class ToastMessageListener implements qx2
{
    public final CalibrationMeasurementFragment owner;
    
    /**
     * The incoming value must be a String; anything else fails the cast below.
     */
    @Override
    public final void d(final Object o) {
        final CalibrationMeasurementFragment owner = this.owner;
        final String message = (String)o;
        final CalibrationMeasurementFragment.Companion c = CalibrationMeasurementFragment.Companion;
        xb3.e(owner, "this$0");
        // binding may be null; every view lookup below is null-checked, so absent views are
        // skipped and the toast still shows.
        final CalibrationBinding binding = (CalibrationBinding)owner.binding;
        ViewGroup viewGroup = null;
        ViewGroup container;
        if (binding == null) {
            container = null;
        }
        else {
            container = binding.container;
        }
        if (container != null) {
            // 8 is View.GONE and 0 below is View.VISIBLE, swapping the container for the name
            // background.
            container.setVisibility(8);
        }
        final CalibrationBinding calibrationBinding = (CalibrationBinding)owner.binding;
        NameBackgroundBinding nameBackgroundBinding;
        FrameLayout shapeView;
        if (calibrationBinding != null && (nameBackgroundBinding = calibrationBinding.nameBackgroundBinding) != null) {
            shapeView = nameBackgroundBinding.root;
        }
        else {
            shapeView = null;
        }
        if (shapeView != null) {
            shapeView.setVisibility(0);
        }
        final CalibrationBinding calibrationBinding2 = (CalibrationBinding)owner.binding;
        if (calibrationBinding2 != null) {
            final MenuIconBinding menuIconBinding = calibrationBinding2.menuIconBinding;
            if (menuIconBinding != null) {
                viewGroup = menuIconBinding.root;
            }
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(owner.F1(), message, 1).show();
    }
    
    public ToastMessageListener(final CalibrationMeasurementFragment owner) {
        this.owner = owner;
    }
}
