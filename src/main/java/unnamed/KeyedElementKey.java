package unnamed;

public abstract class KeyedElementKey<B extends ContextScope.Element, E extends B> implements ContextScope.Key<E> {
    public final OneArgCallback<ContextScope.Element, E> castFunction;
    public final ContextScope.Key<?> key;

    public KeyedElementKey(ContextScope.Key<B> baseKey, OneArgCallback<? super ContextScope.Element, ? extends E> safeCast) {
        Intrinsics.e(baseKey, "baseKey");
        Intrinsics.e(safeCast, "safeCast");
        castFunction = (OneArgCallback<ContextScope.Element, E>) (OneArgCallback) safeCast;
        // Keys built on another KeyedElementKey share its root key instead of nesting, however
        // deep the chain.
        key = baseKey instanceof KeyedElementKey ? ((KeyedElementKey) baseKey).key : baseKey;
    }
}
