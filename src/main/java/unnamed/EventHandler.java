/*
 * Lifecycle observer contract that receives each lifecycle event together with the provider it
 * came from.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;

public interface EventHandler extends LifecycleObserver {
    void handle(LifecycleProvider lifecycleProvider, Lifecycle.Event event);
}
