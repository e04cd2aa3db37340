package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

/**
 * Main-thread dispatcher on a Handler, made by HandlerFactory: runs each block by posting it to the handler.
 * With invokeImmediately, a block that is already on the handler's looper runs without a post.
 */
class HandlerWrapper(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainHandler() {
    override val immediate: HandlerWrapper by lazy {
        if (invokeImmediately) this else HandlerWrapper(handler, name, true)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = name ?: handler.toString()
}
