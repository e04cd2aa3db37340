/*
 * Binder interface that reports a version and logs an event given two strings, a Bundle and a
 * long.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsEventService extends IInterface
{
    int getVersion() throws RemoteException;

    void logEvent(String p1, String p2, Bundle p3, long p4) throws RemoteException;
}
