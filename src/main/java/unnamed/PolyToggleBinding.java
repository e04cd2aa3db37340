package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of view_poly_toggle: its root is the ViewFlipper vf_background, which holds one row per
 * selection, so root and vfBackground are the same view.
 */
public final class PolyToggleBinding implements ViewBinding {
    public final ViewFlipper root;
    public final ViewFlipper vfBackground;

    public PolyToggleBinding(ViewFlipper root, ViewFlipper vfBackground) {
        this.root = root;
        this.vfBackground = vfBackground;
    }

    @Override
    public ViewFlipper getRoot() {
        return root;
    }

    public static PolyToggleBinding bind(View view) {
        if (!(view instanceof ViewFlipper)) {
            throw new NullPointerException("rootView");
        }
        ViewFlipper vfBackground = (ViewFlipper) view;
        return new PolyToggleBinding(vfBackground, vfBackground);
    }
}
