/*
 * Service call step that takes a connected SMS retriever client and a TaskCompletionSource. It
 * wraps the source in a LazyQueryHolder and passes it to onResult of the client's service;
 * arguments of other types fail with ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteCallbackAdapter implements ServiceCallback {
    public final SmsRetrieverApi owner;

    public RemoteCallbackAdapter(SmsRetrieverApi smsRetrieverApi) {
        this.owner = smsRetrieverApi;
    }

    @Override
    public final void call(Object obj, Object obj2) throws RemoteException {
        ServiceClientBase smsRetrieverClient = (SmsRetrieverClient) obj;
        TaskCompletionSource resultData = (TaskCompletionSource) obj2;
        ((ResponseListener) smsRetrieverClient.getService()).onResult(new LazyQueryHolder(resultData));
    }
}
