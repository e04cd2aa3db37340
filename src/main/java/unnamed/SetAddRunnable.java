/*
 * Registers one provider with a LazySet under the set's lock. While instances is still null the
 * provider itself is queued; once the set is built, the provider's value is fetched and added.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Set;

public final class SetAddRunnable implements Runnable {
    public final Provider item;
    public final LazySet owner;

    public SetAddRunnable(LazySet lazySet, Provider setProvider) {
        this.owner = lazySet;
        this.item = setProvider;
    }

    @Override
    public void run() {
        LazySet lazySet = this.owner;
        Provider setProvider = this.item;
        Object value = setProvider;
        synchronized (lazySet) {
            // Before the set is built, providers are queued; afterwards the provided value is added directly.
            Set target;
            if (lazySet.instances == null) {
                target = lazySet.pendingProviders;
            } else {
                target = lazySet.instances;
                // get() runs while the lock is held, so other code locking the same set waits for
                // it.
                value = setProvider.get();
            }
            target.add(value);
        }
    }
}
