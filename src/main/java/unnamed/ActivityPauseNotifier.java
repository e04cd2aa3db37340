/*
 * Reports an activity pause to the measurement service, passing the activity wrapped in an
 * ObjectWrapperImpl together with the timestamp inherited from MeasurementTask.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityPauseNotifier extends MeasurementTask {
    public final ActivityLifecycleCallback callbacks;
    public final Activity activity;

    public ActivityPauseNotifier(ActivityLifecycleCallback callbacks, Activity activity) {
        super(callbacks.measurement, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void notifyPaused() throws RemoteException {
        MeasurementService service = this.callbacks.measurement.service;
        // Throws a NullPointerException with the message "null reference" when the measurement has
        // no service set.
        Objects.requireNonNull(service, "null reference");
        Activity activity = this.activity;
        service.onActivityPaused(new ObjectWrapperImpl<>(activity), this.timestamp);
    }
}
