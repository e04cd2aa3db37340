package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the flipper of the five opaque result lines; getRoot returns the flipper.
 */
public final class OpaqueLinesBinding implements ViewBinding {
    public final ViewFlipper rootView;

    public OpaqueLinesBinding(ViewFlipper rootView, DashedLineBinding line1, DashedLineBinding line2, ImageViewsBinding line3, DashedLineBinding line4, DashedLineBinding line5) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
