/*
 * Declares a binder interface whose seven calls all take a string first and a ServiceCallback
 * last; each may throw RemoteException when the remote call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BundleCallbackService extends IInterface {
    void mayLaunchUrl(String str, Bundle bundle, Bundle bundle2, ServiceCallback callback) throws RemoteException;

    void newSession(String str, Bundle bundle, Bundle bundle2, ServiceCallback callback) throws RemoteException;

    void notifyNavigationEvent(String str, Bundle bundle, Bundle bundle2, ServiceCallback callback) throws RemoteException;

    void requestPostMessageChannel(String str, Bundle bundle, ServiceCallback callback) throws RemoteException;

    /**
     * sendTopics is the only call that takes a list of bundles instead of a single one.
     */
    void sendTopics(String str, List<Bundle> list, Bundle bundle, ServiceCallback callback) throws RemoteException;

    void updateVisuals(String str, Bundle bundle, ServiceCallback callback) throws RemoteException;

    void validateRelationship(String str, Bundle bundle, Bundle bundle2, ServiceCallback callback) throws RemoteException;
}
