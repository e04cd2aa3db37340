/*
 * Holds a ShapeOfView root and the label TextView inside it, both passed in by the caller; getRoot
 * returns the shape view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ShapeLabelBinding implements ViewBinding {
    public final TextView labelView;

    public final ShapeOfView shapeView;

    @Override
    public final View getRoot() {
        return this.shapeView;
    }

    public ShapeLabelBinding(ShapeOfView shapeView2, TextView labelView2) {
        this.shapeView = shapeView2;
        this.labelView = labelView2;
    }
}
