package unnamed;

import android.content.Intent;

/**
 * Pairs a target with the listener that an intent for it is dispatched to
 * (IntentDispatchRunnable runs the dispatch).
 */
public final class IntentDispatcher {
    public final Listener listener;
    public final Object target;

    public IntentDispatcher(Listener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }

    public interface Listener {
        void dispatch(Object target, Intent intent);
    }
}
