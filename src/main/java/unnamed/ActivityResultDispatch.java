package unnamed;

import androidx.activity.ComponentActivity$b;

/**
 * Delivers one synchronous result for a request code: straight to a registered callback when there
 * is one, otherwise stored for later.
 */
public class ActivityResultDispatch implements Runnable {

    public final ActivityResultContract.SynchronousResult syncResult;

    public final int requestCode;

    public final ComponentActivity$b registry;

    public ActivityResultDispatch(ComponentActivity$b registry, int requestCode, ActivityResultContract.SynchronousResult syncResult) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.syncResult = syncResult;
    }

    @Override
    public void run() {
        ActivityResultRegistry activityResultRegistry = this.registry;
        int requestCode = this.requestCode;
        Object obj = this.syncResult.a;
        String str = activityResultRegistry.b.get(requestCode);
        // An unknown request code ends the run, and the result is dropped.
        if (str == null) {
            return;
        }
        // The key is removed here before either path, so it is removed whether or not a callback
        // exists.
        activityResultRegistry.e.remove(str);
        ActivityResultRegistry.b callbackWrapper = activityResultRegistry.f.get(str);
        ActivityResultCallback callback;
        if (callbackWrapper != null && (callback = callbackWrapper.a) != null) {
            callback.a(obj);
            return;
        }
        // no callback registered yet: keep the result until one is
        activityResultRegistry.h.remove(str);
        activityResultRegistry.g.put(str, obj);
    }
}
