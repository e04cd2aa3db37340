/*
 * Holds a layout's views, a root ConstraintLayout and two ItemFeedbackBinding children, and
 * returns the root as the binding's view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ItemFeedbackBinding firstItem;

    public final ItemFeedbackBinding secondItem;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Only three of the four arguments are kept; the TextView has no field.
     */
    public ItemLayoutBinding(ConstraintLayout constraintLayout, ItemFeedbackBinding itemFeedbackBinding, ItemFeedbackBinding itemFeedbackBinding2, TextView textView) {
        this.root = constraintLayout;
        this.firstItem = itemFeedbackBinding;
        this.secondItem = itemFeedbackBinding2;
    }
}
