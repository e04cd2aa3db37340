/*
 * Shows the host's action-mode popup and brings its view in, depending on
 * shouldAnimateActionModeView. The view either fades from fully transparent to opaque or appears
 * at once.
 */
package unnamed;

import android.view.View;

public class PopupShowRunnable implements Runnable {
    public final PopupHost host;

    public PopupShowRunnable(final PopupHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // 55 = top | fill horizontal
        this.host.actionModePopup.showAtLocation(this.host.actionModeView, 55, 0, 0);
        // Any fade still running is ended before a new one is set up.
        this.host.endOnGoingFadeAnimation();
        if (this.host.shouldAnimateActionModeView()) {
            // Starting at alpha 0 is what makes the fade visible. 1.0 is passed to fadeIn.a, and
            // the animator is kept in host.fadeAnimation.
            this.host.actionModeView.setAlpha(0.0f);
            final PopupHost host = this.host;
            final ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(host.actionModeView);
            fadeIn.a(1.0f);
            host.fadeAnimation = fadeIn;
            final ViewPropertyAnimatorCompat fadeAnimation = this.host.fadeAnimation;
            // On start the view becomes visible (0 is View.VISIBLE). On end, alpha is forced to 1,
            // null is passed to fadeAnimation.d and the field is cleared.
            final AnimationListener listener = new AnimationListener() {
                @Override
                public void onAnimationEnd(final View view) {
                    PopupShowRunnable.this.host.actionModeView.setAlpha(1.0f);
                    PopupShowRunnable.this.host.fadeAnimation.d(null);
                    PopupShowRunnable.this.host.fadeAnimation = null;
                }

                @Override
                public void onAnimationStart(final View view) {
                    PopupShowRunnable.this.host.actionModeView.setVisibility(0);
                }
            };
            final View view = fadeAnimation.a.get();
            // The listener is attached only when fadeAnimation.a.get() returns a view.
            if (view != null) {
                fadeAnimation.e(view, listener);
            }
        }
        else {
            // Without animation, the view is shown fully opaque at once.
            this.host.actionModeView.setAlpha(1.0f);
            this.host.actionModeView.setVisibility(0);
        }
    }
}
