/*
 * Tracks animators through their lifecycle: a start adds the animator to the owner's
 * currentAnimators, and an end removes it there and from the shared activeAnimators map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorTracker extends AnimatorListenerAdapter {
    public final TransitionController owner;
    public final AnimatorMap activeAnimators;

    public AnimatorTracker(TransitionController owner, AnimatorMap activeAnimators) {
        this.owner = owner;
        this.activeAnimators = activeAnimators;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Entries are only removed from this map here and never added, so whatever fills it lives
        // outside this listener.
        this.activeAnimators.remove(animator);
        this.owner.currentAnimators.remove(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.owner.currentAnimators.add(animator);
    }
}
