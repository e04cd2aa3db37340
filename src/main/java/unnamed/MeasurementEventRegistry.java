/*
 * Registers measurement event listeners with a MeasurementService, each only once. A listener is
 * paired with a new EventListenerStub in the service's shared list; the stub is then registered on
 * the calling thread through the dynamite service, falling back to the service's executor.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Objects;

public class MeasurementEventRegistry {
    /**
     * The service whose listener list, tag, dynamite service and executor are all used during
     * registration.
     */
    public final MeasurementService service;

    public interface OnEventListener extends MeasurementEventListener {
    }

    public MeasurementEventRegistry(MeasurementService service) {
        this.service = service;
    }

    public void addEventListener(@RecentlyNonNull OnEventListener listener) {
        EventListenerStub stub;
        MeasurementService measurementService = this.service;
        Objects.requireNonNull(measurementService);

        List<Pair<MeasurementEventListener, EventListenerStub>> list = measurementService.eventListeners;
        // The duplicate check and the add share one lock on the list, so two threads cannot both
        // add the same listener.
        synchronized (list) {
            for (int i = 0; i < measurementService.eventListeners.size(); i++) {
                // Duplicates are found with equals on the stored listener, and a second
                // registration is logged and ignored.
                if (listener.equals(measurementService.eventListeners.get(i).first)) {
                    Log.w(measurementService.tag, "OnEventListener already registered.");
                    return;
                }
            }
            stub = new EventListenerStub(listener);
            measurementService.eventListeners.add(new Pair(listener, stub));
        }
        // Runs after the lock is released, so the remote call does not hold the list lock.
        if (measurementService.dynamiteService != null) {
            try {
                measurementService.dynamiteService.registerOnMeasurementEventListener(stub);
                // On success, returning here skips the fallback on the executor.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurementService.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no dynamite service or the direct call threw one of the caught
        // exceptions; the registrar then runs on the executor.
        measurementService.executor.execute(new MeasurementListenerRegistrar(measurementService, stub));
    }
}
