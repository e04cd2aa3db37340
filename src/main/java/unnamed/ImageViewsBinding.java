/*
 * View binding whose getRoot returns the constraint layout given to the constructor; only that
 * layout is stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageViewsBinding implements ViewBinding {
    public final ConstraintLayout root;

    @Override
    public View getRoot() {
        return this.root;
    }

    public ImageViewsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.root = constraintLayout;
    }
}
