package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The service broker's callback interface (com.google.android.gms.common.internal.IGmsCallbacks), as GmsCallbacksProxy and FallbackSignInStub call it. */
public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, IBinder binder, Bundle params) throws RemoteException;
}
