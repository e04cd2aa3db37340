/*
 * Task that, when setScreen runs, forwards the activity, screen name, screen class and the
 * inherited timestamp to the MeasurementService held by the given MeasurementClient. The activity
 * is wrapped in an ObjectWrapperImpl first.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class SetCurrentScreenTask extends ActivityListener {
    public final MeasurementClient service;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    @Override
    public final void setScreen() throws RemoteException {
        MeasurementService measurementService = this.service.measurementService;
        // Throws NullPointerException with message "null reference" if the client's service is
        // unset. A RemoteException from the call propagates out of setScreen.
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.setCurrentScreen(new ObjectWrapperImpl<>(this.activity), screenName, screenClass, timestamp);
    }

    public SetCurrentScreenTask(MeasurementClient service, Activity activity, String screenName, String screenClass) {
        super(service, true);
        this.service = service;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
