package unnamed;

import java.util.Set;

/**
 * Lookups by class return a single instance, a set, a deferred handle, or a provider.
 */
public interface ComponentProvider2 {
    <T> T get2(Class<T> cls);

    <T> Set<T> setOf(Class<T> cls);

    <T> DeferredProvider<T> getDeferred(Class<T> cls);

    <T> SetProvider<T> getProvider(Class<T> cls);

    <T> SetProvider<Set<T>> getSetProvider(Class<T> cls);
}
