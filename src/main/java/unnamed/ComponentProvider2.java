/*
 * Looks up components by class in five forms: one instance, all instances as a set, a Deferred, a
 * Provider, or a Provider of sets.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import com.google.firebase.inject.Deferred;

import java.util.Set;

public interface ComponentProvider2 {
    <T> T get2(Class<T> cls);

    <T> Set<T> setOf(Class<T> cls);

    <T> Deferred<T> getDeferred(Class<T> cls);

    <T> Provider<T> getProvider(Class<T> cls);

    <T> Provider<Set<T>> getSetProvider(Class<T> cls);
}
