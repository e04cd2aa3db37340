/*
 * Animator listener for one RecyclerView item's property animation, which finishes the holder's
 * bookkeeping in the DefaultItemAnimator when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerView.b0 holder;
    public final ViewPropertyAnimator animator;
    public final View itemView;
    public final DefaultItemAnimator adapter;

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is detached first because a ViewPropertyAnimator is reused per view and
        // would otherwise fire this listener for later animations. Then alpha is reset to fully
        // opaque, g is called, the holder is removed from r, and q() runs.
        this.animator.setListener(null);
        this.itemView.setAlpha(1.0F);
        this.adapter.g(this.holder);
        this.adapter.r.remove(this.holder);
        this.adapter.q();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // On start, the listener only null-checks the item animator.
        Objects.requireNonNull(this.adapter);
    }

    public ViewHolderAnimatorListener(DefaultItemAnimator itemAnimator, RecyclerView.b0 viewHolder, ViewPropertyAnimator propertyAnimator, View view) {
        this.adapter = itemAnimator;
        this.holder = viewHolder;
        this.animator = propertyAnimator;
        this.itemView = view;
    }
}
