package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackAdapter implements ServiceCallback {
    public final SmsRetrieverApi owner;

    public RemoteCallbackAdapter(SmsRetrieverApi smsRetrieverApi) {
        this.owner = smsRetrieverApi;
    }

    @Override
    public final void call(Object obj, Object obj2) throws RemoteException {
        BaseServiceClient smsRetrieverClient = (SmsRetrieverClient) obj;
        ResultData resultData = (ResultData) obj2;
        ((ResponseListener) smsRetrieverClient.getService()).onResult(new LazyQueryHolder(resultData));
    }
}
