/*
 * Binding that holds a shape view and a label text view and returns the shape view as the layout
 * root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ShapeViewHolder implements ViewBinding {
    public final ShapeOfView shapeView;
    public final TextView label;

    public ShapeViewHolder(ShapeOfView shapeView, TextView label) {
        this.shapeView = shapeView;

        this.label = label;
    }

    @Override
    public View getRoot() {
        return shapeView;
    }
}
