package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {


    public final DrawableWrapper presenter;

    public AppBarOffsetListener(AppBarLayout appBarLayout, DrawableWrapper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. Other types fail the cast.
        presenter.updateValue((Float) animation.getAnimatedValue());
    }
}
