package unnamed;

import android.animation.Animator;

/**
 * A view that animates its visibility: state 0 idle, 2 animating in; StateAnimatorListener updates it.
 */
public class AnimatedView {
    public int state;
    public Animator animator;
    public final VisibilityHelper visibilityHelper;

    public AnimatedView(VisibilityHelper visibilityHelper) {
        this.visibilityHelper = visibilityHelper;
    }

    public interface VisibilityHelper {
        void animateVisibility(int visibility, boolean fromUser);
    }

    /**
     * Told when the view's visibility animation has ended.
     */
    public interface EndCallback {
    }
}
