/*
 * View binding for a ConstraintLayout root. It exposes a nested NameBackgroundBinding as header
 * and a CardViewHolder as footer, and getRoot returns the layout itself.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final NameBackgroundBinding header;

    public final CardViewHolder footer;

    public ViewBinding2(ConstraintLayout rootView,
            NameBackgroundBinding nameHolder,
            CardViewHolder layoutHolder,
            View firstView, View secondView, View thirdView) {
        this.rootView = rootView;
        // The nameHolder argument becomes header and layoutHolder becomes footer.
        this.header = nameHolder;
        this.footer = layoutHolder;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
