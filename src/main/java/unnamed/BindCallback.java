/*
 * Runs a RefreshTokenRequest through a service. call first stores a ProviderResult wrapping the
 * holder and the given callback, then sends holder.request with holder.callbacks through the
 * provider's service.
 */
package unnamed;

import android.os.RemoteException;

public final class BindCallback implements ServiceCallback {
    public final RefreshTokenRequest holder;

    @Override
    public final void call(Object provider, Object callback) throws RemoteException {
        holder.resultCallback = new ProviderResult<>(holder, (ResultData) callback);
        ((CredentialCallbacks) provider).getService().send(holder.request, this.holder.callbacks);
    }

    public BindCallback(RefreshTokenRequest holder) {
        this.holder = holder;
    }
}
