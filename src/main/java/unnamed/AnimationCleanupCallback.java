/*
 * Cancellation hook for a fragment's animation: when the signal fires, any view still marked as
 * animating away is cleared and its animation stopped, and the animator reference is dropped.
 */
package unnamed;

import android.view.View;

public class AnimationCleanupCallback implements CancellationSignal.OnCancelListener {
    public final Fragment fragment;

    public AnimationCleanupCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        if (this.fragment.getAnimatingAway() != null) {
            View view = this.fragment.getAnimatingAway();
            // The fragment's reference is cleared before clearAnimation, so the fragment no longer
            // reports that view as animating.
            this.fragment.setAnimatingAway(null);
            view.clearAnimation();
        }
        this.fragment.setAnimator(null);
    }
}
