package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * Binding rooted at the shape view. Of the constructor's views, only two text views are kept.
 */
public final class ShapeItemBinding implements ViewBinding {

    public final ShapeOfView shapeView;

    public final TextView subtitleView;

    public final TextView titleView;


    @Override
    public View getRoot() {
        return this.shapeView;
    }


    public ShapeItemBinding(ShapeOfView shapeOfView, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.shapeView = shapeOfView;
        // Title is the fourth TextView argument and subtitle is the first; the remaining views are
        // not stored.
        this.titleView = textView4;
        this.subtitleView = textView;
    }
}
