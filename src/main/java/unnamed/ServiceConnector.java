/*
 * Manages a binder connection to an Android service by sending each operation to a background
 * handler thread chosen by thread name. disconnect and submitTask wrap their work in a
 * DisconnectTask or a BindTask that receives this connector. Both post it to that thread, so tasks
 * for one connector run in posting order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceConnector<T extends IInterface> {

    /**
     * Static, so connectors with the same thread name share one thread across all instances;
     * access is guarded by synchronizing on the map itself.
     */
    public static final Map<String, Handler> handlers = new HashMap<>();
    public final Context context;
    public final BinderFactory binderFactory;
    public final String threadName;
    public final Intent bindIntent;
    public final BinderConverter<T> serviceSupplier;
    public final WeakReference<ServiceCallback> callbackRef;

    public final List<ConnectionTask> pendingTasks = new ArrayList<>();
    public boolean bound;
    public T service;
    public ServiceConnection connection;
    public final IBinder.DeathRecipient deathRecipient = new DeathRecipientHandler(this);

    public ServiceConnector(Context context, BinderFactory binderFactory, String threadName, Intent bindIntent, BinderConverter<T> serviceSupplier) {
        this.context = context;
        this.binderFactory = binderFactory;
        this.threadName = threadName;
        this.bindIntent = bindIntent;
        this.serviceSupplier = serviceSupplier;
        this.callbackRef = new WeakReference<>(null);
    }

    public final void postToHandler(ConnectionTask task) {
        Handler handler;
        // One handler thread is shared per thread name
        synchronized (handlers) {
            if (!handlers.containsKey(threadName)) {
                // The thread is created on first use under the map lock and started before its
                // looper is read, with 10 passed as the thread priority.
                HandlerThread thread = new HandlerThread(threadName, 10);
                thread.start();
                handlers.put(threadName, new Handler(thread.getLooper()));
            }
            handler = handlers.get(threadName);
        }
        handler.post(task);
    }

    public final void disconnect() {
        postToHandler(new DisconnectTask(this));
    }

    public final void submitTask(ConnectionTask task) {
        // The task is wrapped in a BindTask together with its completion rather than being posted
        // directly.
        postToHandler(new BindTask(this, task.completion, task));
    }
}
