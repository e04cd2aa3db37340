/*
 * Holds a settings screen's views for view binding: the root ConstraintLayout plus four nested
 * bindings for the header, list, panel and button sections. getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsLayoutBinding implements ViewBinding {
    public final HeaderLayoutBinding headerBinding;
    public final ListLayoutBinding listBinding;
    public final PanelLayoutBinding panelBinding;
    public final ConstraintLayout rootView;
    public final ButtonLayoutBinding buttonBinding;

    /**
     * Of the fifteen views passed in positional order, only the root and the four nested bindings
     * are kept. The two layouts, the two text views and the six dividers are dropped.
     */
    public SettingsLayoutBinding(ConstraintLayout rootView, HeaderLayoutBinding headerBinding, ConstraintLayout actionsLayout, ConstraintLayout mainPanel, PanelLayoutBinding panelBinding, ListLayoutBinding listBinding, ButtonLayoutBinding buttonBinding, TextView nameText, TextView valueText, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.panelBinding = panelBinding;
        this.listBinding = listBinding;
        this.buttonBinding = buttonBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
