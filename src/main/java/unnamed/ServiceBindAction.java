package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

public final class ServiceBindAction implements RemoteCall {
    public final bs0 api;

    public ServiceBindAction(bs0 api) {
        this.api = api;
    }

    @Override
    public final void accept(Object rawClient, Object rawTaskSource) throws RemoteException {
        vs0 client = (vs0) rawClient;
        TaskCompletionSource<Object> taskSource = (TaskCompletionSource<Object>) rawTaskSource;
        // Field o is replaced on every run, so only the latest task source is kept.
        api.o = new wt0<>(api, taskSource);
        client.j().I(api.p, api.b);
    }
}
