/*
 * Copies each animated value from a ValueAnimator into the alpha of the holder's target view on
 * every animator update.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeAnimator holder;

    public AlphaAnimatorListener(FadeAnimator holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float v = (float) animation.getAnimatedValue();
        holder.targetView.setAlpha(v);
    }
}
