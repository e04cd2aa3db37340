/*
 * A coroutine continuation that also accepts a handler taking a Throwable for cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface CancellableContinuation<T> extends Continuation<T> {
    void invokeOnCancellation(OneArgCallback<? super Throwable, Unit> handler);
}
