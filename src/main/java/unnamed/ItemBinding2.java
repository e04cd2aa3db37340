/*
 * View binding that holds a ConstraintLayout root with two nested bindings and returns that root
 * from getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ItemViewBinding itemBinding;

    public final TextViewBinding textBinding;

    /**
     * secondaryBinding is accepted but not kept.
     */
    public ItemBinding2(ConstraintLayout rootView, ItemViewBinding itemBinding,
                 TextViewBinding textBinding, ViewBinding secondaryBinding) {
        this.rootView = rootView;
        this.itemBinding = itemBinding;
        this.textBinding = textBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
