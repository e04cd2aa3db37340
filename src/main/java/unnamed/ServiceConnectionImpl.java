/*
 * Forwards Android service connect and disconnect events to the owning ServiceConnector: each
 * event logs the component name through the owner's binderFactory and posts a task to the owner's
 * handler rather than acting on the calling thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {

    public ServiceConnectionImpl(ServiceConnector connector) {
        this.owner = connector;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        owner.binderFactory
                .log(4, "ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{name});
        // The binder goes inside the posted task together with this connection.
        owner.postToHandler(new ServiceConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        owner.binderFactory
                .log(4, "ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{name});
        owner.postToHandler(new ServiceDisconnectedTask(this));
    }

    public final ServiceConnector owner;

}
