/*
 * Holds the views of an inflated card item. The shape view is the root, and two of the text views
 * are kept as title and subtitle; the other constructor arguments are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class CardItemBinding implements ViewBinding {

    public final ShapeOfView shapeView;

    public final TextView subtitleView;

    public final TextView titleView;


    @Override
    public View getRoot() {
        return this.shapeView;
    }


    public CardItemBinding(ShapeOfView shapeOfView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.shapeView = shapeOfView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
