/*
 * Handles the end of one list item's view property animation. When it ends, the listener detaches
 * itself and resets the view's alpha and translation to their defaults. It then reports that
 * item's animation as finished to the ListItemAnimator, removes the item from the animator's
 * running set, and lets the animator check whether all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ItemRemoveAnimatorListener
extends AnimatorListenerAdapter {
    public final ListItemAnimator adapter;
    public final ListItemAnimator.AnimationEntry holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is cleared first so that later animations on the same view do not call back
        // into it.
        this.animator.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.adapter.dispatchAnimationFinished(this.holder.viewHolder);
        this.adapter.runningAnimations.remove(this.holder.viewHolder);
        // This runs after the removal, so the running set it sees no longer holds this item.
        this.adapter.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        ListItemAnimator itemAnimator = this.adapter;
        RecyclerView.b0 viewHolder = this.holder.viewHolder;
        Objects.requireNonNull(itemAnimator);
    }

    public ItemRemoveAnimatorListener(ListItemAnimator itemAnimator, ListItemAnimator.AnimationEntry entry, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.adapter = itemAnimator;
        this.holder = entry;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }
}
