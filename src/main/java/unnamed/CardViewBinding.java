/*
 * View binding that holds a FrameLayout root, two ShapeOfView shapes and two TextViews; getRoot
 * returns the frame layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

public final class CardViewBinding implements ViewBinding {
    public final FrameLayout root;

    public final ShapeOfView sovArrowBackground;

    public final ShapeOfView sovCard;

    public final TextView tvInSomeGear;

    public final TextView tvSomeRpm;

    /**
     * Arguments are stored in order: shapeFirst becomes sovArrowBackground, shapeSecond sovCard,
     * titleView tvInSomeGear and unitView tvSomeRpm, so swapping arguments binds the wrong views.
     */
    public CardViewBinding(FrameLayout rootView, ShapeOfView shapeFirst,
            ShapeOfView shapeSecond, TextView titleView,
            TextView unitView) {
        this.root = rootView;
        this.sovArrowBackground = shapeFirst;
        this.sovCard = shapeSecond;
        this.tvInSomeGear = titleView;
        this.tvSomeRpm = unitView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
