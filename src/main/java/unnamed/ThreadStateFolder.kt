/*
 * Fold step that saves or restores each ThreadContextElement's state through an ObjectBuffer,
 * using size as a shared cursor. Both directions fold the same context in the same order, so slot
 * i holds the i-th element's state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

class ThreadStateFolder(@JvmField val kind: Int) : Lambda<ObjectBuffer>(2), (ObjectBuffer, CoroutineContext.Element) -> ObjectBuffer {
  // kind 1 saves each element's state into the buffer, kind 0 restores it from there
  override fun invoke(state: ObjectBuffer, element: CoroutineContext.Element): ObjectBuffer {
    if(kind != 0) {
      if(kind != 1) {
        // Only the two companion kinds are accepted; any other value throws.
        throw NullPointerException()
      }
      if(element is ThreadContextElement<*>) {
        val saved = element.updateThreadContext(state.context)
        state.elements[state.size++] = saved
      }
      return state
    }
    if(element is ThreadContextElement<*>) {
      (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.elements[state.size++])
    }
    return state
  }
  public companion object {
    @JvmField
    public val RESTORE_INSTANCE: ThreadStateFolder = ThreadStateFolder(0)
    @JvmField
    public val SAVE_INSTANCE: ThreadStateFolder = ThreadStateFolder(1)
  }
}
