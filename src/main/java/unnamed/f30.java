package unnamed;

import android.os.RemoteException;

/** A call made on a connected Play services client: a(client, taskCompletionSource) starts it and the source gets its result. */
public interface f30 {
    void a(Object client, Object taskSource) throws RemoteException;
}
