/*
 * Fans one real service binding out to every ServiceConnection listener. ServiceSupervisor creates
 * it, adds the listeners and calls bind; the connection callbacks then update binder,
 * componentName and state under the supervisor's connections lock, which bindService and
 * unbindService hold too.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * One binding of ServiceSupervisor: it binds the service named by config and passes the connection's events on to
 * every listener. state: 1 connected, 2 disconnected (or unbound), 3 binding, waiting for the connection.
 */
public final class ServiceConnectionRecord implements ServiceConnection {
    public final ServiceSupervisor supervisor;
    public final ServiceBindingManager.ServiceIdentity config;
    /**
     * Keyed by the listener itself, so adding the same connection twice keeps a single entry.
     */
    public final Map<ServiceConnection, ServiceConnection> listeners = new HashMap<>();
    /**
     * Starts at 2, so a record counts as unbound until bind runs.
     */
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ServiceConnectionRecord(ServiceSupervisor supervisor, ServiceBindingManager.ServiceIdentity config) {
        this.supervisor = supervisor;
        this.config = config;
    }

    public void bind() {
        // The state is set to 3 before binding, and it falls back to 2 when bindService refuses.
        state = 3;
        Intent intent = new Intent(config.action).setPackage(config.packageName);
        bound = supervisor.connectionTracker.bindService(supervisor.context, intent, this, Context.BIND_AUTO_CREATE);
        if (bound) {
            // Message 1 keyed by config is the bind timeout, removed again by either connection
            // callback.
            supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(1, config),
                    ServiceSupervisor.BIND_TIMEOUT_MILLIS);
        } else {
            state = 2;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.connections) {
            // The timeout is removed first, so a late timeout message is not handled once the
            // service has answered.
            supervisor.handler.removeMessages(1, config);
            binder = service;
            componentName = name;
            for (ServiceConnection listener : listeners.values()) {
                listener.onServiceConnected(name, service);
            }
            // The state becomes 1 only after every listener has been told, all under the lock, so
            // a new listener either waits for this call or is told at once by the supervisor.
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, config);
            // The binder is dropped but the record and its listeners stay; a later bindService
            // that finds state 2 binds again.
            binder = null;
            componentName = name;
            for (ServiceConnection listener : listeners.values()) {
                listener.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
