/*
 * Holds typed references to the views of one card layout whose root is a ShapeOfView, which
 * getRoot returns. The constructor receives two FrameLayouts, an ImageView, a LinearLayout and a
 * first TextView but stores none of them. It keeps only the root, the included binding and the
 * last four TextViews, assigned in argument order to labelView, value, detailView and extraView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ShapeCardBinding implements ViewBinding {
    public final TextView extraView;

    public final TextView detailView;

    public final TextView labelView;

    public final IncludedBinding included;

    public final ShapeOfView rootView;
    public final TextView value;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ShapeCardBinding(ShapeOfView shapeOfView, IncludedBinding includedBinding, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = shapeOfView;
        this.included = includedBinding;
        this.labelView = textView2;
        this.value = textView3;
        this.detailView = textView4;
        this.extraView = textView5;
    }
}
