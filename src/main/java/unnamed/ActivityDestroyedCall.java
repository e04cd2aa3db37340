/*
 * Wraps one remote call that reports an activity's destruction. execute wraps the stored activity
 * in ObjectWrapperImpl and hands it, with the inherited j, to onActivityDestroyed on the ec1
 * reached through owner.i.i.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityDestroyedCall extends ActivityListener {
    public final m01 owner;
    public final Activity activity;

    @Override
    public final void execute() throws RemoteException {
        ec1 remoteService = owner.i.i;
        // If that reference is null when execute runs, a NullPointerException with the message
        // "null reference" is thrown and no call is made.
        Objects.requireNonNull(remoteService, "null reference");
        Activity activity = this.activity;
        remoteService.onActivityDestroyed(new ObjectWrapperImpl<>(activity), j);
    }

    public ActivityDestroyedCall(m01 m1, Activity activity) {
        // The base class receives m1.i and true.
        super(m1.i, true);
        this.owner = m1;
        this.activity = activity;
    }
}
