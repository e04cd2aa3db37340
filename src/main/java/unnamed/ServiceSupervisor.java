package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

/**
 * The process-wide ServiceBindingManager: one ServiceConnectionRecord (one real binding) per ServiceIdentity, shared
 * by every ServiceConnection that binds that service. A record left without listeners is unbound after a delay, and a
 * binding that does not report back in time is reported as disconnected (ServiceConnectionTimeoutHandler).
 */
public final class ServiceSupervisor extends ServiceBindingManager {
    public static final long UNBIND_DELAY_MILLIS = 5000L;
    public static final long BIND_TIMEOUT_MILLIS = 300000L;

    public final Context context;
    public final Handler handler;
    public final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();
    public final HashMap<ServiceIdentity, ServiceConnectionRecord> connections = new HashMap<>();

    public ServiceSupervisor(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper(), new ServiceConnectionTimeoutHandler(this, null));
    }

    @Override
    public boolean bindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag) {
        synchronized (connections) {
            ServiceConnectionRecord record = connections.get(serviceIdentity);
            if (record == null) {
                record = new ServiceConnectionRecord(this, serviceIdentity);
                record.listeners.put(serviceConnection, serviceConnection);
                record.bind();
                connections.put(serviceIdentity, record);
            } else {
                // A pending release of this record is called off: it has a listener again.
                handler.removeMessages(0, serviceIdentity);
                record.listeners.put(serviceConnection, serviceConnection);
                if (record.state == 1) {
                    serviceConnection.onServiceConnected(record.componentName, record.binder);
                } else if (record.state == 2) {
                    record.bind();
                }
            }
            return record.bound;
        }
    }

    @Override
    public void unbindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag) {
        synchronized (connections) {
            ServiceConnectionRecord record = connections.get(serviceIdentity);
            if (record == null || record.listeners.remove(serviceConnection) == null) {
                return;
            }
            if (record.listeners.isEmpty()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, serviceIdentity), UNBIND_DELAY_MILLIS);
            }
        }
    }
}
