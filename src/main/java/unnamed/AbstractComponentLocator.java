/*
 * Resolves components through the provider methods a subclass supplies: get turns a missing
 * provider into null, and setOf unwraps the current value of the set provider.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import com.google.firebase.components.ComponentContainer;

import java.util.Set;

public abstract class AbstractComponentLocator implements ComponentContainer
{
    @Override
    public <T> T get(final Class<T> clazz) {
        final Provider<T> provider = getProvider(clazz);
        T get;
        // A missing provider yields null instead of an exception.
        if (provider == null) {
            get = null;
        }
        else {
            get = (T) provider.get();
        }
        return get;
    }
    
    @Override
    public <T> Set<T> setOf(final Class<T> clazz) {
        return (Set) setOfProvider(clazz).get();
    }
}
