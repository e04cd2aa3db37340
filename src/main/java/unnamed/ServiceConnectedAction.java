/*
 * Callback that receives the service's credential callbacks and result data. It stores a new
 * ProviderResult on the owning reauthentication operation and then starts authentication with the
 * operation's helper and request.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceConnectedAction implements ServiceCallback {

    public final ReauthenticatePhoneOperation owner;

    public ServiceConnectedAction(ReauthenticatePhoneOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p1, Object p2) throws RemoteException {
        ReauthenticatePhoneOperation operation = owner;
        CredentialCallbacks callbacks = (CredentialCallbacks) p1;
        ResultData resultData = (ResultData) p2;
        // Stored before authenticate is called, replacing any result holder already on the
        // operation.
        operation.providerResult =
                new ProviderResult<>(operation,
                        resultData);
        callbacks.getCredentialResult().authenticate(operation.helper, operation.request);
    }
}
