/*
 * Animator listener tied to one BottomAppBar: each animation start increments the bar's o counter,
 * and each animation end calls BottomAppBar.a on the bar and then clears its k field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.a(this.bottomAppBar);
        Objects.requireNonNull(this.bottomAppBar);
        this.bottomAppBar.k = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // This listener only increments the counter; nothing in it ever decrements it.
        bottomAppBar.o++;
    }
}
