/*
 * Fold step that counts ThreadContextElements from a start of 0: none gives 0 and one gives that
 * element; a non-Int accumulator counts as 1, so the second element gives 2.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadCountFolder : Lambda<Any?>(2), (Any?, CoroutineContext.Element) -> Any? {
  override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    return if(element is ThreadContextElement<*>) {
      val i: Int = countOrElement as? Int ?: 1
      when {
        i == 0 -> element
        else -> i + 1
      }
    } else {
      countOrElement
    }
  }
}
