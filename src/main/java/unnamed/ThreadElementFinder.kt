/*
 * Fold step that returns the first ThreadContextElement met in the context's fold order and
 * ignores later ones; the result stays null until one is met.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

object ThreadElementFinder : Lambda<ThreadContextElement<*>?>(2), (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
  override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    return when {
        found != null -> found
        else -> element as? ThreadContextElement<*>
    }
  }
}
