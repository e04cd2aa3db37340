/*
 * Copies each animated value of a ValueAnimator onto a MaterialShapeDrawable as its elevation, so
 * the drawable's shadow follows the animation frame by frame. The animator must produce Float
 * values, or the cast fails.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {


    public final MaterialShapeDrawable presenter;

    public AppBarOffsetListener(AppBarLayout appBarLayout, MaterialShapeDrawable presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        presenter.setElevation((Float) animation.getAnimatedValue());
    }
}
