/*
 * A view binding whose getRoot returns the constraint layout passed first to the constructor; the
 * image view parameters are not stored in any field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    @Override
    public View getRoot() {
        return root;
    }

    public LayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView arrowButton, ImageView refreshButton) {
        root = constraintLayout;
    }
}
