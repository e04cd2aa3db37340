/*
 * Hooks a BottomAppBar animation: start increments the bar's field o, and end calls the static
 * BottomAppBar.a and then clears j.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        appBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        // The static call comes before clearing j, so it runs while j still holds its value.
        BottomAppBar.a(appBar);
        appBar.j = null;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        appBar.o++;
    }
}
