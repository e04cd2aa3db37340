/*
 * Forwards an activity-creation callback to the measurement service held by the callbacks' sdk
 * object. The constructor captures the callbacks, the saved state and the activity.
 * dispatchActivityCreated later cuts the saved state down to one nested bundle and passes it on
 * with the wrapped activity and the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityCreatedEvent extends ActivityListener {
    public final Bundle savedState;
    public final Activity activity;
    public final LifecycleCallbacks callbacks;

    public ActivityCreatedEvent(LifecycleCallbacks lifecycleCallbacks, Bundle bundle, Activity activity) {
        super(lifecycleCallbacks.sdk, true);
        this.callbacks = lifecycleCallbacks;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityCreated() throws RemoteException {
        // A null saved state gives a null bundle. A non-null one gives a new bundle that stays
        // empty unless the screen service entry is present and is itself a Bundle.
        Bundle bundle = this.savedState;
        Bundle screenBundle = null;
        if (bundle != null) {
            // only the screen service bundle is passed on
            screenBundle = new Bundle();
            if (bundle.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = bundle.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    screenBundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        }
        MeasurementService service = this.callbacks.sdk.service;
        Objects.requireNonNull(service, "null reference");
        service.onActivityCreated(new ObjectWrapperImpl<>(this.activity), screenBundle, this.timestamp);
    }
}
