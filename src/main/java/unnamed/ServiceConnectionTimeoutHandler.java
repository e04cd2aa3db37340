/*
 * Handler callback for a service supervisor that takes two message kinds, each keyed by a service
 * identity in message.obj. A what of 0 releases a connection record with no listeners left,
 * unbinding it first if it is bound and then removing it from the shared connections map. A what
 * of 1 handles a connection that has not reported back by logging and calling
 * onServiceDisconnected on the record. Both hold the map's lock for the whole lookup and update;
 * any other what is left unhandled.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class ServiceConnectionTimeoutHandler implements Handler.Callback {
    public final ServiceSupervisor supervisor;

    public ServiceConnectionTimeoutHandler(ServiceSupervisor supervisor, SupervisorAccess access) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // drop a connection that no longer has any listeners
                synchronized (this.supervisor.connections) {
                    ServiceBindingManager.ServiceIdentity serviceIdentity = (ServiceBindingManager.ServiceIdentity) message.obj;
                    ServiceConnectionRecord record = this.supervisor.connections.get(serviceIdentity);
                    if (record != null && record.listeners.isEmpty()) {
                        if (record.bound) {
                            // Removes the pending what-1 message for this record's config first,
                            // so no timeout fires for a connection that is being unbound.
                            record.supervisor.handler.removeMessages(1, record.config);
                            ServiceSupervisor owner = record.supervisor;
                            owner.connectionTracker.unbindService(owner.context, record);
                            record.bound = false;
                            record.state = 2;
                        }
                        this.supervisor.connections.remove(serviceIdentity);
                    }
                }
                return true;
            case 1:
                // the service connection did not report back in time
                synchronized (this.supervisor.connections) {
                    ServiceBindingManager.ServiceIdentity serviceIdentity2 = (ServiceBindingManager.ServiceIdentity) message.obj;
                    ServiceConnectionRecord timedOutRecord = this.supervisor.connections.get(serviceIdentity2);
                    // Only a record whose state is 3 is handled; a missing record or any other
                    // state is ignored.
                    if (timedOutRecord != null && timedOutRecord.state == 3) {
                        String valueOf = String.valueOf(serviceIdentity2);
                        // 47 is the length of the fixed prefix, and new Exception() attaches a
                        // stack trace to the log entry.
                        Log.e("GmsClientSupervisor", new StringBuilder(valueOf.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(valueOf).toString(), new Exception());
                        ComponentName componentName = timedOutRecord.componentName;
                        if (componentName == null) {
                            Objects.requireNonNull(serviceIdentity2);
                            componentName = null;
                        }
                        // When no component name is available, one is built from the identity's
                        // package name with the class name "unknown"; a null package name throws
                        // NullPointerException.
                        if (componentName == null) {
                            String str = serviceIdentity2.packageName;
                            Objects.requireNonNull(str, "null reference");
                            componentName = new ComponentName(str, "unknown");
                        }
                        timedOutRecord.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
