/*
 * Fluent wrapper that configures a View's ViewPropertyAnimator through a weak reference. Each
 * method looks the view up and applies its change to view.animate() if the view still exists;
 * otherwise it does nothing. Setters return this for chaining. View.animate() returns the same
 * animator for a view, so successive calls configure one shared animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorHelper {
    /**
     * Weak, so the helper does not keep the view alive; once the view is collected, every call
     * becomes a no-op.
     */
    public WeakReference<View> viewRef;
    public int pendingId;

    public ViewPropertyAnimatorHelper(View view) {
        this.viewRef = new WeakReference<>(view);
        this.pendingId = -1;
    }

    public ViewPropertyAnimatorHelper setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewPropertyAnimatorHelper setTranslationY(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    /**
     * The listener passed in must be an OuterHolder: on each frame it is cast and the parent of
     * its outer view is invalidated, ignoring the animation argument, so any other type throws
     * ClassCastException on the first update.
     */
    public ViewPropertyAnimatorHelper setUpdateListener2(final AnimatorUpdateCallback listener) {
        View view = viewRef.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener updateListener = null;
            if (listener != null) {
                updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ((View) ((OuterHolder) listener).outer.view.getParent()).invalidate();
                    }
                };
            }

            // A null listener clears any update listener set earlier.
            view.animate().setUpdateListener(updateListener);
        }

        return this;
    }

    public ViewPropertyAnimatorHelper setListener2(final AnimationListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            this.applyListener(view, listener);
        }
        return this;
    }

    public final void applyListener(final View view, final AnimationListener listener) {
        // Start, end and cancel are forwarded with the view, but repeats are not; null removes the
        // current listener.
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public ViewPropertyAnimatorHelper setAlpha(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public void startAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            // start() runs the pending animations now; without it they begin on their own at the
            // next frame.
            view.animate().start();
        }
    }

    public void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
