package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the flipper of the five dashed result lines; getRoot returns the flipper.
 */
public final class DashedLinesBinding implements ViewBinding {
    public final ViewFlipper rootView;

    public DashedLinesBinding(ViewFlipper rootView, DashedLineBinding line1, DashedLineBinding line2, ContentBinding line3, ConstraintRootBinding line4, LayoutBinding line5) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
