package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * A fixed set of view references for one card layout. getRoot returns the FrameLayout.
 */
public final class CardViewBinding implements RootViewHolder {
    public final FrameLayout root;

    public final ShapeOfView shapeFirst;

    public final ShapeOfView shapeSecond;

    public final TextView titleView;

    public CardViewBinding(FrameLayout rootView, ShapeOfView shapeFirst,
            ShapeOfView shapeSecond, TextView titleView,
            TextView unitView) {
        this.root = rootView;
        this.shapeFirst = shapeFirst;
        this.shapeSecond = shapeSecond;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
