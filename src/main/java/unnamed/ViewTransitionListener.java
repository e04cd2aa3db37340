/*
 * Handles the end of an animation on a view inside a container. It ends the container's view
 * transition, records fragment.R.b when R is set, calls fragment.K1(null), and may then call
 * callback.a with the fragment and extra.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final lc fragment;
    public final rd.a_2 callback;
    public final m8 extra;

    public ViewTransitionListener(ViewGroup container, View view, lc fragment, rd.a_2 callback,
                                  m8 extra) {
        super();
        this.container = container;
        this.view = view;
        this.fragment = fragment;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        container.endViewTransition(view);
        // R.b is read before K1(null) runs, so the check below sees the value it held when the
        // animation ended.
        Animator animator = fragment.R == null ? null : fragment.R.b;
        fragment.K1(null);
        // The fragment still had an animator and its view has left the container: report completion.
        if (animator != null && container.indexOfChild(view) < 0) {
            callback.a(fragment, extra);
        }
    }
}
