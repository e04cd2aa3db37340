package unnamed;

/**
 * An AnimatedView.EndCallback that tells its listener the target's animation has finished.
 */
public class VisibilityEndCallback implements AnimatedView.EndCallback {
    public final Listener listener;
    public final Object target;

    public VisibilityEndCallback(Listener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }

    public interface Listener {
        void onAnimationFinished(Object target);
    }
}
