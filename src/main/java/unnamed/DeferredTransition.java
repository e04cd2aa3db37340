/*
 * Runnable that finishes a shared-element transition step: it calls
 * SharedElementTransitions.callSharedElementStartEnd for the from and to fragments with the stored
 * pop flag and map, passing false as the last argument, and then, if a view was given, has the
 * TransitionBridge write that view's on-screen bounds into the stored Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class DeferredTransition implements Runnable {
    public final Fragment fromFragment;
    public final Fragment toFragment;
    public final boolean isPop;
    public final ArrayMap callback;
    public final View view;
    public final TransitionBridge rectSetter;
    public final Rect rect;

    public DeferredTransition(Fragment fragment, Fragment fragment2, boolean z, ArrayMap arrayMap, View view2, TransitionBridge transitionBridge, Rect rect2) {
        this.fromFragment = fragment;
        this.toFragment = fragment2;
        this.isPop = z;
        this.callback = arrayMap;
        this.view = view2;
        this.rectSetter = transitionBridge;
        this.rect = rect2;
    }

    @Override
    public void run() {
        SharedElementTransitions.callSharedElementStartEnd(this.fromFragment, this.toFragment, this.isPop, this.callback, false);
        View view2 = this.view;
        // A null view skips the bounds step, leaving the Rect as it was.
        if (view2 != null) {
            this.rectSetter.getBoundsOnScreen(view2, this.rect);
        }
    }
}
