/*
 * Forwards an activity's save-instance-state event to the measurement service reached through the
 * owning host. It wraps the activity in an ObjectWrapperImpl and passes the listener and the
 * inherited j value along with it.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityStateCallback extends ActivityListener {
    public final ActivityHost owner;
    public final Activity activity;
    public final ActivityStateListener listener;

    public ActivityStateCallback(ActivityHost owner, Activity activity, ActivityStateListener listener) {
        // The base receives owner.i and true, and a() reads the same owner.i again to reach the
        // service.
        super(owner.i, true);

        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void a() throws RemoteException {
        MeasurementService service = this.owner.i.i;
        // If the service is not set, this throws a NullPointerException with the message "null
        // reference".
        Objects.requireNonNull(service, "null reference");
        Activity activity = this.activity;
        service.onActivitySaveInstanceState(new ObjectWrapperImpl<Activity>(activity), listener, j);
    }
}
