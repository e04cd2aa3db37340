/*
 * View binding for a layout with a ConstraintLayout root; only the root is kept, and the three
 * image views passed in are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding implements ViewBinding
{
    public final ConstraintLayout root;

    @Override
    public View getRoot()
    {
        return root;
    }

    public ConstraintRootBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3)
    {
        this.root = constraintLayout;
    }
}
