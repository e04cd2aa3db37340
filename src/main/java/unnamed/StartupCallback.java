/*
 * When the service supplies credential callbacks and result data, stores a ProviderResult wrapping
 * that data on the owning LinkPhoneAuthOperation. It then sends a credential request built from
 * the owner's config key and credential, using the owner's request options.
 */
package unnamed;

import android.os.RemoteException;

public final class StartupCallback implements ServiceCallback {
    public final LinkPhoneAuthOperation owner;

    public StartupCallback(final LinkPhoneAuthOperation owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o, final Object o2) throws RemoteException {
        final LinkPhoneAuthOperation owner = this.owner;
        final CredentialCallbacks credentialCallbacks = (CredentialCallbacks)o;
        final ResultData resultData = (ResultData)o2;
        // Assigned before sendRequest, replacing any earlier result holder on the owner.
        owner.resultCallback = new ProviderResult<>(owner, resultData);
        credentialCallbacks.getCredentialResult().sendRequest(new CredentialRequest(owner.config.getKey(), owner.credential), owner.requestOptions);
    }
}
