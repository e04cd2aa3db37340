/*
 * Holds the views of a card layout for view binding, and getRoot returns the ConstraintLayout
 * root. The constructor receives twelve views but keeps only five of them: the root, the top and
 * bottom ShapeOfView and the two label views. The four text views and the three other views are
 * not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class CardLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View firstLabel;
    public final View secondLabel;
    public final ShapeOfView topShape;
    public final ShapeOfView bottomShape;

    public CardLayoutBinding(ConstraintLayout rootView, ShapeOfView topShape, ShapeOfView bottomShape, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View firstView, View secondView, View thirdView, View firstLabel, View secondLabel) {
        this.rootView = rootView;
        this.topShape = topShape;
        this.bottomShape = bottomShape;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
