/*
 * View binding for a list item rooted at a ShapeOfView: of the seven views passed in, it keeps the
 * root, the first text view as the title and the third as the subtitle.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ListItemViewHolder implements ViewBinding {
    public final ShapeOfView rootView;
    public final TextView subtitleView;
    public final TextView titleView;


    public ListItemViewHolder(
            ShapeOfView shapeOfView,
            ConstraintLayout constraintLayout,
            ImageView imageView,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4
    ) {
        // The layout, the image and the other two text views are accepted but not stored.
        this.rootView = shapeOfView;
        this.titleView = textView;
        this.subtitleView = textView3;
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }
}
