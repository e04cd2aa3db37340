/*
 * When a service connection comes up, stores a ProviderResult built from the returned ResultData
 * on the owner. It then asks the connected CredentialCallbacks to connect, with a request made
 * from the owner's package name, session id and context, and reports to the owner's callback.
 */
package unnamed;

import android.os.RemoteException;

public final class ConnectionCallbackHandler
        implements ServiceCallback {
    public final ConnectionOwner owner;

    public ConnectionCallbackHandler(ConnectionOwner connectionOwner) {
        this.owner = connectionOwner;
    }

    @Override
    public final void onConnected(Object object, Object object2) throws RemoteException {
        ConnectionOwner connectionOwner = this.owner;
        CredentialCallbacks credentialCallbacks = (CredentialCallbacks)object;
        ResultData resultData = (ResultData)object2;
        // Set before connect is called, so the owner already holds it when the request starts.
        connectionOwner.providerResult = new ProviderResult<>(connectionOwner, resultData);
        credentialCallbacks.getCredentialResult().connect(new ConnectionRequest(connectionOwner.params.packageName, connectionOwner.params.sessionId, connectionOwner.clientContext.getContext()), connectionOwner.callback);
    }
}
