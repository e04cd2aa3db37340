/*
 * Activity lifecycle callback that ignores every event.
 */
package unnamed;

import android.app.Activity;

public final class EmptyActivityCallback implements ActivityLifecycleCallback {
    @Override
    public void onActivityEvent(Activity activity) {

    }
}
