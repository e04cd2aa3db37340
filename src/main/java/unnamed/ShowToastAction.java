package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class ShowToastAction extends zb3 implements ra3 {
    public final CalibrationMeasurementFragment fragment;
    public final String message;

    public ShowToastAction(CalibrationMeasurementFragment fragment, String message) {
        super(0);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public Object b() {
        // The binding is re-read before each view. Whenever the binding or a nested binding is
        // null, that view is skipped instead of failing.
        BindingFragment base = this.fragment;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        CalibrationBinding binding = (CalibrationBinding) base.mViewBinding;
        ViewGroup menuRoot = null;
        ViewGroup contentGroup;
        if (binding == null) {
            contentGroup = null;
        } else {
            contentGroup = binding.contentGroup;
        }
        if (contentGroup != null) {
            // 8 is View.GONE, which hides the content group.
            contentGroup.setVisibility(8);
        }
        CalibrationBinding binding2 = (CalibrationBinding) this.fragment.mViewBinding;
        NameBackgroundBinding p1;
        FrameLayout shapeView;
        if (binding2 != null && (p1 = binding2.nameBackground) != null) {
            shapeView = p1.shapeView;
        } else {
            shapeView = null;
        }
        if (shapeView != null) {
            // 0 is View.VISIBLE, which reveals the name background shape.
            shapeView.setVisibility(0);
        }
        CalibrationBinding binding3 = (CalibrationBinding) this.fragment.mViewBinding;
        if (binding3 != null) {
            MenuIconBinding p2 = binding3.menuIcon;
            if (p2 != null) {
                menuRoot = p2.root;
            }
        }
        if (menuRoot != null) {
            menuRoot.setVisibility(8);
        }
        // 1 is Toast.LENGTH_LONG. The toast is shown after the three visibility changes.
        Toast.makeText(this.fragment.F1(), message, 1).show();
        return v83.a;
    }
}
