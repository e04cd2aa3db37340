/*
 * Coroutine context element that loads and stores a state value for a given context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface StatefulKeyHolder<S> extends CoroutineContext.Element {
    S load(CoroutineContext scope);

    void store(CoroutineContext scope, S value);
}
