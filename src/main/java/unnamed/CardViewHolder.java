/*
 * Holds the views of a card layout and returns the shape view as the root, alongside its title and
 * divider views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;

public final class CardViewHolder implements ViewBinding {
    public final ShapeOfView shapeView;
    public final View divider;
    public final TextView titleView;

    /**
     * Arguments come in shape, title, divider order, which differs from the field order.
     */
    public CardViewHolder(ShapeOfView shapeOfView, TextView title, View divider) {
        this.shapeView = shapeOfView;
        this.titleView = title;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.shapeView;
    }
}
