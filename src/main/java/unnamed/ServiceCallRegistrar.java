/*
 * Service callback that stores a new result wrapper on the owner, then registers the owner's
 * request key and body with the credential client's result.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallRegistrar implements ServiceCallback {
    public final ServiceOwner owner;

    public ServiceCallRegistrar(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void invoke(Object obj, Object obj2) throws RemoteException {
        ServiceOwner serviceOwner = this.owner;
        CredentialCallbacks credentialCallbacks = (CredentialCallbacks) obj;
        ResultData resultData = (ResultData) obj2;
        // This replaces any previous resultCallback, and it is set before register is called.
        serviceOwner.resultCallback = new ProviderResult<>(serviceOwner, resultData);
        credentialCallbacks.getCredentialResult().register(serviceOwner.requestKey, serviceOwner.requestBody);
    }
}
