package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Base of the query holders (LazyQueryHolder): the binder callback handed to a service's ResponseListener
 * (RemoteCallbackAdapter).
 */
public abstract class QueryHolderBase extends Binder implements ResponseParcel {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
