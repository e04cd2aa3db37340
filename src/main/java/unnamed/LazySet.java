/*
 * Firebase Provider that defers building a set. The first get calls each pending provider once
 * under the lock, stores the results in a concurrent set and drops the provider list; every call
 * returns an unmodifiable view of that set. The volatile null check lets later calls skip the
 * lock.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class LazySet<T> implements Provider {
    public volatile Set<T> instances;
    public volatile Set<Provider<T>> pendingProviders;

    public LazySet(Collection<Provider<T>> providers) {
        this.instances = null;
        this.pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());
        pendingProviders.addAll(providers);
    }

    @Override
    public Object get() {
        if (this.instances == null) {
            synchronized(this) {
                if (this.instances == null) {
                    this.instances = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized(this) {
                        for (Provider<T> setProvider : pendingProviders) {
                            // Equal results from different providers collapse into one element.
                            this.instances.add(setProvider.get());
                        }
                        this.pendingProviders = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.instances);
    }
}
