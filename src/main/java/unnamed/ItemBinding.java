/*
 * View binding for a list item layout whose root is a ShapeOfView; it keeps the title, subtitle,
 * hint and text views for direct access.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ItemBinding implements ViewBinding
{
    public final ShapeOfView root;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView textViewHint;
    public final TextView textView;

    /**
     * Of the ten views passed in, only the root and four text views are stored in fields.
     */
    public ItemBinding(final ShapeOfView root, final ConstraintLayout layoutContent, final FrameLayout frameLayoutLeftContainer, final FrameLayout layoutRightContainer, final ImageView imageHint, final TextView titleView, final TextView subtitleView, final TextView valueView, final TextView textViewHint, final TextView textView) {
        super();
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.textViewHint = textViewHint;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // ViewBinding requires a View, so the ShapeOfView root is returned as one.
        return (View)this.root;
    }
}
