/*
 * Stores each animated float in the view's field o and invalidates the view, so it is redrawn
 * after every animator tick.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class CircularProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;

    public CircularProgressAnimatorListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.o = ((Float) animation.getAnimatedValue()).floatValue();
        view.invalidate();
    }
}
