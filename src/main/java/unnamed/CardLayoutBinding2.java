/*
 * View-binding holder for a card layout. It exposes the root ConstraintLayout, two ShapeOfView
 * views and a touch-feedback view to the code that uses the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;
import com.yqritc.scalableimageview.ScalableImageView;

public final class CardLayoutBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeOfView firstShape;

    public final ShapeOfView secondShape;

    public final View touchFeedback;

    /**
     * Takes the layout's views as arguments and makes no null checks, so the caller supplies views
     * that already exist.
     */
    public CardLayoutBinding2(final ConstraintLayout rootView, final ScalableImageView ivCardImageLogo,
                              final ImageView ivCardImageView, final ShapeOfView firstShape,
                              final ShapeOfView secondShape, final TextView firstText, final TextView secondText, final View divider, final View touchFeedback) {
        this.rootView = rootView;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.touchFeedback = touchFeedback;
    }

    @Override
    public View getRoot() {
        // Satisfies ViewBinding by returning the same ConstraintLayout that was given to the
        // constructor.
        return rootView;
    }

}
