/*
 * Glide lifecycle listener that fans each onStart, onStop and onDestroy call out to every
 * ImageTarget currently in its set.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleManager implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so targets no longer referenced elsewhere drop out of the set
     * without explicit removal.
     */
    public final Set<ImageTarget<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onDestroy() {
        // Iterating a snapshot copy lets a target's callback add or remove targets without a
        // ConcurrentModificationException; the same holds in onStart and onStop.
        Iterator it = ((ArrayList) Util.getSnapshot(this.lifecycleListeners)).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator it = ((ArrayList) Util.getSnapshot(this.lifecycleListeners)).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator it = ((ArrayList) Util.getSnapshot(this.lifecycleListeners)).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStop();
        }
    }
}
