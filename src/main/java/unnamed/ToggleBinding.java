/*
 * View binding for the toggle: it stores the root switcher, the shaped containers and labels of
 * both states, and the background switcher, so callers reach these views without looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

/**
 * Binding of view_toggle, whose root is the ViewSwitcher vs_background with an off and an on
 * layout. Only the views Toggle reads are kept.
 */
public final class ToggleBinding implements ViewBinding {
    public final ViewSwitcher root;
    /**
     * Shaped containers of the off state; the two after them belong to the on state, and each pair
     * runs left then right.
     */
    public final ShapeOfView sovOffLeftContainer;
    public final ShapeOfView sovOffRightContainer;
    public final ShapeOfView sovOnLeftContainer;
    public final ShapeOfView sovOnRightContainer;
    /**
     * Labels follow the same off-then-on, left-then-right order as the containers.
     */
    public final TextView tvOffLeft;
    public final TextView tvOffRight;
    public final TextView tvOnLeft;
    public final TextView tvOnRight;
    public final ViewSwitcher vsBackground;

    /**
     * The two constraint layouts, both guidelines and the four centre views arrive here but are
     * not kept.
     */
    public ToggleBinding(ViewSwitcher root, ConstraintLayout clOffContainer, ConstraintLayout clOnContainer,
            Guideline gCenterVerticalOff, View gCenterVerticalOffLeft, View gCenterVerticalOffRight,
            Guideline gCenterVerticalOn, View gCenterVerticalOnLeft, View gCenterVerticalOnRight,
            ShapeOfView sovOffLeftContainer, ShapeOfView sovOffRightContainer, ShapeOfView sovOnLeftContainer,
            ShapeOfView sovOnRightContainer, TextView tvOffLeft, TextView tvOffRight, TextView tvOnLeft,
            TextView tvOnRight, ViewSwitcher vsBackground) {
        this.root = root;
        this.sovOffLeftContainer = sovOffLeftContainer;
        this.sovOffRightContainer = sovOffRightContainer;
        this.sovOnLeftContainer = sovOnLeftContainer;
        this.sovOnRightContainer = sovOnRightContainer;
        this.tvOffLeft = tvOffLeft;
        this.tvOffRight = tvOffRight;
        this.tvOnLeft = tvOnLeft;
        this.tvOnRight = tvOnRight;
        this.vsBackground = vsBackground;
    }

    /**
     * Returns the root typed as ViewSwitcher, narrowing ViewBinding's View return type.
     */
    @Override
    public ViewSwitcher getRoot() {
        return root;
    }
}
