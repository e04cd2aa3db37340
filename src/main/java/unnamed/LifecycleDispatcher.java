package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements LifecycleRegistry {
    /**
     * The keys are weak, so a listener referenced only here can be collected without
     * removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean stopped;
    public boolean paused;

    @Override
    public void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // A new listener is told the current state at once. Stopped takes priority over paused,
        // and paused over resumed.
        if (this.stopped) {
            listener.onStopped();
        } else if (this.paused) {
            listener.onPaused();
        } else {
            listener.onResumed();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    public void dispatchStopped() {
        this.stopped = true;
        // Walks a snapshot, so listeners can add or remove themselves inside the callback.
        Iterator iterator = CollectionUtil.snapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onStopped();
        }

    }

    public void dispatchPaused() {
        this.paused = true;
        Iterator iterator = CollectionUtil.snapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onPaused();
        }

    }

    public void dispatchResumed() {
        this.paused = false;
        Iterator iterator = CollectionUtil.snapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener listener = (LifecycleListener)iterator.next();
            listener.onResumed();
        }

    }
}
