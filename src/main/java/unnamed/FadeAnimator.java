package unnamed;

import android.view.View;

/** The view whose alpha AlphaAnimatorListener sets from each animated value. */
public final class FadeAnimator {
    public final View targetView;

    public FadeAnimator(View targetView) {
        this.targetView = targetView;
    }
}
