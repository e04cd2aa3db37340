/*
 * Forwards an activity-stopped event to the measurement service. The task is built with the
 * adapter and activity, and execute later wraps the activity and passes it, with the inherited
 * timestamp, to the service held by the adapter's sdk.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityStoppedTask extends ActivityListener {

    public final LifecycleCallbacksAdapter parent;

    public final Activity activity;

    public ActivityStoppedTask(LifecycleCallbacksAdapter parent, Activity activity) {
        super(parent.sdk, true);
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = parent.sdk.service;
        // If the sdk holds no service when the task runs, this throws a NullPointerException
        // instead of passing the event on.
        Objects.requireNonNull(service, "null reference");
        Activity activity = this.activity;
        service.onActivityStopped(new ObjectWrapperImpl<>(activity), timestamp);
    }
}
