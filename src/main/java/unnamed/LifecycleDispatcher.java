/*
 * Glide Lifecycle that passes stop, pause and resume events to listeners held weakly, so a
 * listener no longer referenced elsewhere drops out without removeListener. A listener added late
 * is brought to the current state at once. Each dispatch iterates a snapshot, so listeners may add
 * or remove themselves during a callback.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements Lifecycle {
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean stopped;
    public boolean paused;

    @Override
    public void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // stopped takes precedence over paused. dispatchResumed clears only paused, so after
        // dispatchStopped every new listener is destroyed immediately.
        if (this.stopped) {
            listener.onDestroy();
        } else if (this.paused) {
            listener.onStop();
        } else {
            listener.onStart();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    public void dispatchStopped() {
        this.stopped = true;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onDestroy();
        }

    }

    public void dispatchPaused() {
        this.paused = true;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onStop();
        }

    }

    public void dispatchResumed() {
        this.paused = false;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onStart();
        }

    }
}
