/*
 * Swaps a coroutine context's ThreadContextElements onto the current thread and back.
 * updateThreadContext returns a state token, and that token must later be passed with the same
 * context to restoreThreadContext, which undoes the changes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
public val ZERO_MARKER: NamedValue = NamedValue("ZERO")

@JvmField
public val COUNT_UPDATER: (Any?, CoroutineContext.Element) -> Any? = ThreadCountFolder

@JvmField
public val ELEMENT_FINDER: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = ThreadElementFinder

@JvmField
public val SAVE_STATE: (ObjectBuffer, CoroutineContext.Element) -> ObjectBuffer = ThreadStateFolder.SAVE_INSTANCE

@JvmField
public val RESTORE_STATE: (ObjectBuffer, CoroutineContext.Element) -> ObjectBuffer = ThreadStateFolder.RESTORE_INSTANCE

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if(oldState === ZERO_MARKER) {
    return
  } else {
    if(oldState is ObjectBuffer) {
      // The cursor is reset so that restoring reads slots from the start, in the same fold order
      // the save used.
      oldState.size = 0
      context.fold(oldState, RESTORE_STATE)
    } else {
      // a single element's state is stored directly, without a buffer
      val holder = context.fold(null, ELEMENT_FINDER) as ThreadContextElement<Any?>
      holder.restoreThreadContext(context, oldState)
    }
  }
}

public fun updateThreadContext(context: CoroutineContext, _oldState: Any?): Any? {
  var oldState = _oldState
  // A null state means the count is computed here, giving 0, the single element itself, or the
  // number of elements.
  if(oldState == null) {
    oldState = context.fold(0, COUNT_UPDATER)!!
  }

  return if(oldState === 0) {
    ZERO_MARKER
  } else {
    if(oldState is Int) {
      context.fold(ObjectBuffer(context, oldState as Int), SAVE_STATE)
    } else {
      (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
  }
}
