/*
 * Holds the views of a report header whose root is a ShapeOfView, keeping the root and the title,
 * subtitle and value text views as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ReportHeaderBinding implements ViewBinding {
    public final ShapeOfView rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * The constructor accepts every view in the layout, including background, click wrappers, icon
     * and other texts, but stores only the root and three text views.
     */
    public ReportHeaderBinding(ShapeOfView rootView, ConstraintLayout background,
            FrameLayout clickWrapper, FrameLayout clickableLayout,
            ImageView expandHintIcon, TextView titleText, TextView noDataText,
            TextView subtitleText, TextView valueText, TextView textLabel) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
