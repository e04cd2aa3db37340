package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The location service as LocationSettingsCall calls it: r sends a settings request with its callback. */
public interface ly0 extends IInterface {
    void r(LocationRequestParcel request, uy0 callback, String tag) throws RemoteException;
}
