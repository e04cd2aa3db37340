/*
 * Adapts Android animator events to an AnimationCallbacks owner: start and end go to onStart and
 * onEnd, while cancel and repeat keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end to the given callbacks.
 */
public final class AnimationCallbacksListener extends AnimatorListenerAdapter {
    public final AnimationCallbacks owner;

    public AnimationCallbacksListener(final AnimationCallbacks owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.owner.onEnd();
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.owner.onStart();
    }
}
