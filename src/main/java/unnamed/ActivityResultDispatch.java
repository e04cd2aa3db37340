/*
 * Delivers the value of an activity result contract's synchronous result to the registry, as a
 * Runnable so it can be posted instead of run inline. The request code is mapped to its key, the
 * key leaves the launched set, and the value goes to the key's registered callback or, if none is
 * set, is parked among the pending results.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public class ActivityResultDispatch implements Runnable {

    public final ActivityResultContract.SynchronousResult syncResult;

    public final int requestCode;

    public final ActivityResultRegistry registry;

    public ActivityResultDispatch(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult syncResult) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.syncResult = syncResult;
    }

    @Override
    public void run() {
        ActivityResultRegistry activityResultRegistry = this.registry;
        int requestCode = this.requestCode;
        Object obj = this.syncResult.getValue();
        String str = activityResultRegistry.requestCodeToKey.get(requestCode);
        // A request code with no key is ignored, so the value is dropped and the launched set
        // stays unchanged.
        if (str == null) {
            return;
        }
        activityResultRegistry.launchedKeys.remove(str);
        ActivityResultRegistry.CallbackWrapper callbackWrapper = activityResultRegistry.keyToCallbacks.get(str);
        ActivityResultCallback callback;
        if (callbackWrapper != null && (callback = callbackWrapper.callback) != null) {
            callback.onActivityResult(obj);
            return;
        }
        // no callback registered yet: keep the result until one is
        activityResultRegistry.pendingRestored.remove(str);
        activityResultRegistry.pendingResults.put(str, obj);
    }
}
