/*
 * A coroutine context key tied to a base key and to a safe-cast function for elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final OneArgCallback<CoroutineContext.Element, E> castFunction;
    public final CoroutineContext.Key<?> key;

    public KeyedElementKey(CoroutineContext.Key<B> baseKey, OneArgCallback<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        castFunction = (OneArgCallback<CoroutineContext.Element, E>) (OneArgCallback) safeCast;
        // Unwrapping makes the stored key always a root that is not itself a KeyedElementKey, so a
        // key built on another KeyedElementKey shares that key's base.
        key = baseKey instanceof KeyedElementKey ? ((KeyedElementKey) baseKey).key : baseKey;
    }
}
