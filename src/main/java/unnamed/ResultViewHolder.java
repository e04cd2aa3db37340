package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * Binding whose root is the shape view. Of the constructor arguments, only container, icon, list,
 * title and subtitle are kept.
 */
public final class ResultViewHolder implements ViewBinding {

    public final ShapeOfView shapeOfView;
    public final FrameLayout container;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView subtitleView, titleView;

    @Override
    public View getRoot() {
        return shapeOfView;
    }

    public ResultViewHolder(ShapeOfView shapeOfView, FrameLayout rootFrame, FrameLayout container, ImageView icon, LinearLayout header, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView extraText) {
        this.shapeOfView = shapeOfView;
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
