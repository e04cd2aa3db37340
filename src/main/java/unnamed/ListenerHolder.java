/*
 * An abstract base holding an enabled flag set at construction and a copy-on-write list of
 * CancelHandle entries; subclasses supply update.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerHolder {
    public boolean enabled;
    /**
     * A copy-on-write list lets the entries be iterated while they are added or removed, at the
     * cost of a copy on every change.
     */
    public CopyOnWriteArrayList<CancelHandle> listeners = new CopyOnWriteArrayList<>();

    public ListenerHolder(boolean flag) {
        enabled = flag;
    }

    public abstract void update();
}
