/*
 * Keeps an AnimatedView's state in step with an Animator. On start it triggers the visibility
 * helper, sets state 2 and stores the animator. On end it resets state to 0, drops the animator
 * and notifies the optional end callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class StateAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedView owner;
    public final boolean reverse;
    public final AnimatedView.EndCallback endCallback;

    public StateAnimatorListener(final AnimatedView owner, final boolean reverse, final AnimatedView.EndCallback endCallback) {
        super();
        this.owner = owner;
        this.reverse = reverse;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.owner.state = 0;
        this.owner.animator = null;
        final AnimatedView.EndCallback endCallback = this.endCallback;
        if (endCallback != null) {
            // The cast requires any non-null endCallback to be a VisibilityEndCallback; any other
            // implementation throws ClassCastException.
            VisibilityEndCallback callback = (VisibilityEndCallback) endCallback;
            callback.listener.onAnimationFinished(callback.target);
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.owner.visibilityHelper.animateVisibility(0, this.reverse);
        this.owner.state = 2;
        this.owner.animator = animator;
    }
}
