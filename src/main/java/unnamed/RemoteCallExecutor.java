/*
 * Service callback that stores a new ProviderResult for the remote call and then sends the call's
 * name and callback to the client's credential result.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallExecutor implements ServiceCallback {
    public final RemoteCall remoteCall;

    public RemoteCallExecutor(RemoteCall remoteCall) {
        this.remoteCall = remoteCall;
    }

    @Override
    public final void execute(Object obj, Object obj2) throws RemoteException {
        RemoteCall remoteCall = this.remoteCall;
        CredentialCallbacks client = (CredentialCallbacks) obj;
        ResultData resultData = (ResultData) obj2;
        // The result is stored before the client is called, so it is in place before the request
        // goes out.
        remoteCall.result = new ProviderResult<>(remoteCall, resultData);
        client.getCredentialResult().ext(remoteCall.name, remoteCall.callback);
    }
}
