package unnamed;

import android.os.RemoteException;

/**
 * Passes the stored settings request to the client's service interface, with a listener that wraps
 * the result holder.
 */
public final class LocationSettingsCall implements f30 {
    public final sc1 settingsRequest;

    @Override
    public final void a(Object o, Object o1) throws RemoteException {
        sc1 locationRequestParcel = this.settingsRequest;
        u40 client = (vy0) o;
        lq1 resultData = (lq1) o1;
        xd1 resultHolder = new xd1(resultData);
        client.s();
        i50.b(locationRequestParcel != null, "locationSettingsRequest can't be null nor empty.");
        i50.b(true, "listener can't be null.");
        uy0 listener = new uy0(resultHolder);
        ((ly0) client.y()).r(locationRequestParcel, listener, null);
    }

    /**
     * The request is stored unchecked; the non-null condition is evaluated only when a() runs.
     */
    public LocationSettingsCall(sc1 locationRequestParcel) {
        this.settingsRequest = locationRequestParcel;
    }
}
