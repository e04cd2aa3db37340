/*
 * View binding whose root is a FrameLayout. The container argument is accepted, but only the root
 * is kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameViewHolder implements ViewBinding {
    public final FrameLayout root;

    public FrameViewHolder(FrameLayout root, FrameLayout container) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

}
