/*
 * Lifecycle observer with six notifications. Each receives the LifecycleProvider the event
 * concerns, so one listener can tell several sources apart.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface ResultEventListener extends LifecycleObserver {
    public void onConnected(LifecycleProvider entityAdapter);

    public void onDisconnected(LifecycleProvider entityAdapter);

    public void onFailed(LifecycleProvider entityAdapter);

    public void onSelected(LifecycleProvider entityAdapter);

    public void onReset(LifecycleProvider entityAdapter);

    public void onUpdated(LifecycleProvider entityAdapter);
}
