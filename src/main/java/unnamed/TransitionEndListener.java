/*
 * Animation listener that, when its animator ends, finishes the container's transition for the
 * view and marks the animation effect complete. If the transition flag was set, the operation's
 * final state is applied to the view in between.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean withTransition;
    public final SpecialEffectsController.Operation callback;
    public final DefaultSpecialEffectsController.AnimationInfo listener;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Ends the transition started for this view on the container, so the container stops
        // holding it for the animation.
        container.endViewTransition(view);
        // The final state is applied only when the transition flag is set; otherwise the view is
        // left as the animation finished it.
        if (withTransition) {
            callback.mFinalState.applyState(view);
        }
        // Completion is signalled last, after the view has been released and any final state
        // applied.
        listener.completeSpecialEffect();
    }

    public TransitionEndListener(
            DefaultSpecialEffectsController controller,
            ViewGroup container,
            View view,
            boolean withTransition,
            SpecialEffectsController.Operation callback,
            DefaultSpecialEffectsController.AnimationInfo listener
    ) {
        super();

        this.container = container;
        this.view = view;
        this.withTransition = withTransition;
        this.callback = callback;
        this.listener = listener;
    }
}
