/*
 * ResultListener for account deletion. On success it ignores the Void result and tells the
 * holder's remote callback that the account was deleted. On error it forwards the message to the
 * delegate listener.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

public final class DeleteAccountCallback implements ResultListener {

    public final ResultListener delegate;
    public final DeleteAccountHolder holder;

    @Override
    public final void onResult(Object obj) {
        Void unused = (Void) obj;
        DeleteAccountHolder deleteAccountHolder = this.holder;
        ResultCallback3 resultCallback3 = deleteAccountHolder.callback;
        // holder.callback must be set before onResult runs; a null value throws here.
        Objects.requireNonNull(resultCallback3);
        try {
            resultCallback3.remoteCallback.onAccountDeleted();
        } catch (RemoteException e) {
            ErrorLogger errorLogger = resultCallback3.logger;
            Object[] objArr = new Object[0];
            Log.e(errorLogger.tag, errorLogger.format("RemoteException when sending delete account response.", objArr), e);
        }
    }

    @Override
    public final void onError(String str) {
        this.delegate.onError(str);
    }

    public DeleteAccountCallback(DeleteAccountHolder deleteAccountHolder, ResultListener resultListener) {
        this.holder = deleteAccountHolder;
        this.delegate = resultListener;
    }
}
