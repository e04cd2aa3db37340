/*
 * A view binding for a status card rooted at a ShapeOfView, exposing its title, subtitle and value
 * text views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class StatusCardBinding implements ViewBinding {
    public final ShapeOfView root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public StatusCardBinding(ShapeOfView rootView, ConstraintLayout clStatusContainer,
            FrameLayout flSubtitle,  FrameLayout flValuePit,
            TextView titleView, TextView subtitleView, TextView valueView,
            TextView pitTitleView, TextView pitTextView) {
        // Only the root and three of the text views are kept as fields.
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        // Returns the ShapeOfView passed in as rootView.
        return root;
    }
}
