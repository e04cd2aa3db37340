/*
 * Creates Handlers, preferring asynchronous ones whose messages are not held by synchronization
 * barriers: on API 28 and later it calls Handler.createAsync by reflection, and on older releases
 * the hidden three-argument constructor, falling back to a plain Handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {
    /**
     * Builds a main-looper wrapper once when the object loads and discards it; any throwable is
     * swallowed.
     */
    init {
        try {
            HandlerWrapper(createHandler(Looper.getMainLooper(), true), null, false)
        } catch (t: Throwable) {
            null
        }
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        return try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                .newInstance(looper, null as Any?, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
