/*
 * Gives a coroutine context element a fixed key and routes every CoroutineContext operation to the
 * interface's default implementations, so a subclass only supplies its key and its own data.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    public AbstractContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function) {
        Intrinsics.checkNotNullParameter(function, "operation");
        // The default fold applies the operation once, to the initial value and this element,
        // because a single element is the whole context.
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, function);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns this element when the key equals its own key, and null otherwise.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Yields the empty context when the key matches this element's key, and this element
        // unchanged otherwise.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The other context is merged in, and its elements replace any element with the same key.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
    private final CoroutineContext.Key<?> key;
}
