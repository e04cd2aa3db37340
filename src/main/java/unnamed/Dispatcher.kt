/*
 * Base coroutine interceptor: subclasses supply dispatch, and each continuation passing through is
 * wrapped in an InterceptedContinuation bound to this dispatcher. The companion Key is a
 * polymorphic subkey of ContinuationInterceptor.Key, so get and minusKey answer to either key but
 * only yield elements that are Dispatcher instances. When an intercepted continuation is released,
 * the parent handle of its reusable continuation is executed and reset.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor.Key), ContinuationInterceptor {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Only the unconfined subclass skips dispatching by default; subclasses may override this
        // to decide per context.
        return this !is UnconfinedDispatcher
    }

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {

        // The cast relies on the continuation having come from interceptContinuation below.
        val reusable = (continuation as InterceptedContinuation<*>)._reusableCancellableContinuation
        if (reusable is ReusableContinuation) {
            val handle = reusable._parentHandle as Executable?
            handle?.execute()
            // After the reset, a later release no longer sees the handle just executed.
            reusable._parentHandle = EmptyHandle
        }
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Matches sub keys of this element's key and casts via the key's safe cast
        return getPolymorphicElement(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return minusPolymorphicKey(key)
    }

    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
        ContinuationInterceptor.Key, { element -> element as? Dispatcher })

    override fun toString(): String {
        return "${javaClass.simpleName}@${identityHex(this)}"
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        InterceptedContinuation(this, continuation)
}
