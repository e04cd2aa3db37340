/*
 * Listens to the fade animation of an AppCompatDelegateImpl's action mode view: on start it makes
 * the view visible, sends it an accessibility event and requests insets through its parent; on end
 * it restores full alpha and drops the animator.
 */
package unnamed;

import android.view.View;

public class FadeAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public FadeAnimatorListener(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.delegate.mActionModeView.setAlpha(1.0f);
        this.delegate.mFadeAnim.setListener(null);
        this.delegate.mFadeAnim = null;
    }

    @Override
    public void onAnimationStart(View view) {
        this.delegate.mActionModeView.setVisibility(0);
        this.delegate.mActionModeView.sendAccessibilityEvent(32);
        if (this.delegate.mActionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) this.delegate.mActionModeView.getParent());
        }
    }
}
