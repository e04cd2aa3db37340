/*
 * Listens to one item's fade animation for an ItemFadeAnimator. On cancel it restores full
 * opacity. On end it detaches itself, reports the holder finished, removes it from the owner's
 * running holders and lets the owner check whether everything is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ItemAnimatorListener extends AnimatorListenerAdapter {
    public ItemAnimatorListener(ItemFadeAnimator defaultItemAnimator, RecyclerView.b0 holder, View view, ViewPropertyAnimator oldViewAnim) {
        owner = defaultItemAnimator;
        this.viewHolder = holder;
        itemView = view;
        viewAnimator = oldViewAnim;
    }

    public final ItemFadeAnimator owner;
    public final RecyclerView.b0 viewHolder;
    public final View itemView;
    public final ViewPropertyAnimator viewAnimator;

    @Override
    public void onAnimationStart(Animator animator) {
        Objects.requireNonNull(owner);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // An interrupted fade would otherwise leave the item partly transparent.
        itemView.setAlpha(1);
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops later animations on this view from calling back here.
        viewAnimator.setListener(null);
        owner.dispatchFinished(viewHolder);
        owner.runningHolders.remove(viewHolder);
        owner.finishIfIdle();
    }
}
