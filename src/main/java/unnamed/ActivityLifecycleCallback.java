package unnamed;

import android.app.Activity;

/**
 * Callback for an activity's lifecycle events; each event is optional to handle.
 */
public interface ActivityLifecycleCallback {
    default void onActivityCreated(Activity activity) {
    }

    default void onActivityEvent(Activity activity) {
    }
}
