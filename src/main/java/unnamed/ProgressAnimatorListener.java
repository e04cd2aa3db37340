/*
 * On every animation frame, stores the animator's current value in the progress view's p field;
 * the animator must produce Float values or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final CircularProgressView view;

   @Override
    public void onAnimationUpdate( ValueAnimator animation) {
      view.p = (Float) animation.getAnimatedValue();
   }


   public ProgressAnimatorListener(CircularProgressView view) {
      this.view = view;
   }
}
