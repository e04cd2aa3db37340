/*
 * Registry of listener entries that hold their target weakly, together with a key. The list is a
 * CopyOnWriteArrayList, so dispatch, removeFor and unregister can remove entries while iterating
 * over a snapshot. Entries whose target has been collected are pruned during dispatch and
 * removeFor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry3<T extends ListenerRegistry3.ListenerRef> {
    public List<T> listeners = new CopyOnWriteArrayList<>();
    /**
     * Checked before each entry in dispatch, which returns as soon as it is true; register resets
     * it to false.
     */
    public boolean stopped = false;

    public abstract static class ListenerRef<T, S> {
        /**
         * Set when an entry leaves the list, so a dispatch still walking an older snapshot skips
         * that entry.
         */
        public boolean removed = false;

        public final S key;

        public final WeakReference<T> ref;

        public ListenerRef(T t, S s) {
            this.key = s;
            this.ref = new WeakReference<>(t);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerRef)) {
                return false;
            }
            ListenerRef listenerRef = (ListenerRef) obj;
            // Equal entries need equal keys and the very same target; the key must be non-null
            // here, unlike in hashCode.
            if (!this.key.equals(listenerRef.key) || this.ref.get() != listenerRef.ref.get()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i;
            int i2 = 0;
            T t = this.ref.get();
            if (t != null) {
                i = t.hashCode();
            } else {
                i = 0;
            }
            // A collected target or a null key counts as hash 0; for example, target hash 0 and
            // key hash 5 give 527*31+5 = 16342.
            int i3 = (i + 527) * 31;
            S s = this.key;
            if (s != null) {
                i2 = s.hashCode();
            }
            return i3 + i2;
        }
    }

    public interface Notifier<T extends ListenerRef> {
        void onNotify(T t, Object obj);
    }

    public void dispatch(Notifier<T> notifier) {
        for (T t : this.listeners) {
            if (!this.stopped) {
                Object obj = t.ref.get();
                if (obj == null) {
                    this.listeners.remove(t);
                } else if (!t.removed) {
                    // The strong reference from get keeps the target alive during the
                    // notification.
                    notifier.onNotify(t, obj);
                }
            } else {
                return;
            }
        }
    }

    public boolean isEmpty() {
        return this.listeners.isEmpty();
    }

    public void register(T t) {
        // contains uses equals, so an entry with the same key and target is never added twice.
        if (!this.listeners.contains(t)) {
            this.listeners.add(t);
            t.removed = false;
        }
        if (this.stopped) {
            this.stopped = false;
        }
    }

    /**
     * Removes every entry for this object and every entry whose target was collected, without
     * stopping at the first match.
     */
    public void removeFor(Object obj) {
        for (ListenerRef listenerRef : this.listeners) {
            Object obj2 = listenerRef.ref.get();
            if (obj2 == null || obj2 == obj) {
                listenerRef.removed = true;
                this.listeners.remove(listenerRef);
            }
        }
    }

    public <S, U> void unregister(S s, U u) {
        for (ListenerRef listenerRef : this.listeners) {
            // Stops after the first entry whose target is s and whose key equals u; u must be
            // non-null.
            if (s == listenerRef.ref.get() && u.equals(listenerRef.key)) {
                listenerRef.removed = true;
                this.listeners.remove(listenerRef);
                return;
            }
        }
    }
}
