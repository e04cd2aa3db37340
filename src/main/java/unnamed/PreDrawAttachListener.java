/*
 * Runs an action once, just before the view's next draw, then unregisters itself. attach registers
 * the same object for pre-draw and attach-state events. If the view leaves its window first, the
 * listener is removed without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class PreDrawAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawAttachListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static PreDrawAttachListener attach(View view, Runnable action) {
        Objects.requireNonNull(view, "view == null");
        PreDrawAttachListener rv = new PreDrawAttachListener(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(rv);
        view.addOnAttachStateChangeListener(rv);
        return rv;
    }

    /**
     * Removes from the stored observer while it is alive, otherwise from the view's current one,
     * since calls on a dead ViewTreeObserver throw.
     */
    public void detach() {
        (observer.isAlive() ? observer : view.getViewTreeObserver()).removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Detaching before the action runs keeps it to one run; returning true lets the draw go
        // ahead.
        detach();
        action.run();
        return true;
    }

    @Override public void onViewAttachedToWindow(View v) {
        // Stores the new observer, because attaching to a window can give the view a different
        // ViewTreeObserver.
        observer = v.getViewTreeObserver();
    }

    @Override public void onViewDetachedFromWindow(View v) {
        detach();
    }
}
