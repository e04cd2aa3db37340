/*
 * Runnable that moves an action menu sideways by setting its translationX to the offset the bottom
 * app bar computes for the captured alignment mode and attached flag. All inputs are fixed at
 * construction, so a queued run uses those values.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarTranslationTask implements Runnable {

    public final BottomAppBar bottomAppBar;

    public final ActionMenuView actionMenuView;

    public final int alignmentMode;

    public final boolean attached;

    public BottomBarTranslationTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int alignmentMode, boolean attached) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.alignmentMode = alignmentMode;
        this.attached = attached;
    }

    @Override
    public void run() {
        ActionMenuView actionMenuView = this.actionMenuView;
        // Only the menu view's X translation changes, and the bar's d method receives the same
        // view it is about to move.
        actionMenuView.setTranslationX(this.bottomAppBar.d(actionMenuView, this.alignmentMode, this.attached));
    }
}
