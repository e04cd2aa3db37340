/*
 * Service callback run against the connected credential service. It first stores a forwarder for
 * the completion result on the owning client, then sends the client's request data and options
 * through the service's credential result interface.
 */
package unnamed;

import android.os.RemoteException;

public final class ClientConnectCallback implements ServiceCallback {
    public final CredentialRequestClient owner;

    @Override
    public final void execute(Object target, Object completion) throws RemoteException {
        CredentialCallbacks callbacks = (CredentialCallbacks) target;
        ResultData result = (ResultData) completion;
        this.owner.resultCallback = new ResultForwarder<>(this.owner, result);
        callbacks.getCredentialResult().request(this.owner.requestData, this.owner.options);
    }

    public ClientConnectCallback(CredentialRequestClient client) {
        this.owner = client;
    }
}
