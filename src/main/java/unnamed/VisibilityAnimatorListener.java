/*
 * Animator listener that drives a VisibleView's show and hide state. On start it shows the button
 * and marks the view as animating. On end it clears that state and, unless canceled, sets the
 * button GONE or INVISIBLE according to hideOnEnd and notifies the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public boolean canceled;
    public final VisibleView host;
    public final boolean hideOnEnd;
    public final VisibleView.Callback callback;

    public VisibilityAnimatorListener(VisibleView visibleView, boolean z, VisibleView.Callback callback2) {
        this.host = visibleView;
        this.hideOnEnd = z;
        this.callback = callback2;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.visibilityButton.setVisibilityAndRemember(0, this.hideOnEnd);
        VisibleView visibleView = this.host;
        visibleView.animationState = 1;
        visibleView.currentAnimator = animator;
        // Reset on each start, so a cancel from an earlier run does not suppress this run's end
        // handling.
        this.canceled = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        VisibleView visibleView = this.host;
        visibleView.animationState = 0;
        visibleView.currentAnimator = null;
        if (!this.canceled) {
            // Android visibility constants: 8 is GONE, 4 is INVISIBLE, and the 0 used at start is
            // VISIBLE.
            visibleView.visibilityButton.setVisibilityAndRemember(this.hideOnEnd ? 8 : 4, this.hideOnEnd);
            VisibleView.Callback callback2 = this.callback;
            if (callback2 != null) {
                // Casts the callback to VisibilityCallbackAdapter to reach its listener and
                // button.
                VisibilityCallbackAdapter adapter = (VisibilityCallbackAdapter) callback2;
                adapter.listener.onHidden(adapter.button);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }
}
