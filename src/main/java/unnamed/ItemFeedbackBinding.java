/*
 * Binds the views of a feedback item layout, whose root must be a ShapeOfView holding a label
 * TextView and a touch-feedback View.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;
import com.magicmotorsport.dynoroad.R;

public final class ItemFeedbackBinding implements ViewBinding {
    public final ShapeOfView shapeView;
    public final TextView labelView;
    public final View touchFeedbackView;

    public ItemFeedbackBinding(ShapeOfView shapeOfView, TextView textView, View view) {
        this.shapeView = shapeOfView;
        this.labelView = textView;
        this.touchFeedbackView = view;
    }

    public static ItemFeedbackBinding bind(View view) {
        // i tracks the ID being looked up, so the error message names the first missing view; the
        // label is checked before the touch-feedback view.
        int i = R.id.tv_label;
        TextView textView = (TextView) view.findViewById(R.id.tv_label);
        if (textView != null) {
            i = R.id.v_touch_feedback;
            View touchFeedback = view.findViewById(R.id.v_touch_feedback);
            if (touchFeedback != null) {
                // If the root is not a ShapeOfView, this cast throws ClassCastException rather
                // than the missing-view error.
                return new ItemFeedbackBinding((ShapeOfView) view, textView, touchFeedback);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // The root is the same view that was passed to bind.
        return this.shapeView;
    }
}
