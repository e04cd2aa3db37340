/*
 * Runnable that starts service discovery on the manager owning the given receiver.
 */
package unnamed;

import java.util.Objects;

public final class ServiceDiscoveryRunnable implements Runnable {
    public final ServiceDiscoveryManager.DiscoveryReceiver receiver;

    @Override
    public final void run() {
        ServiceDiscoveryManager manager = this.receiver.outer;
        // The callbacks must be set, or this throws before discovery is started.
        Objects.requireNonNull(manager.callbacks);
        Objects.requireNonNull(manager.callbacks);
        manager.serviceDiscoverer.discoverServices();
    }

    public ServiceDiscoveryRunnable(ServiceDiscoveryManager.DiscoveryReceiver receiver) {
        this.receiver = receiver;
    }
}
