/*
 * Marker coroutine context element with no data, whose companion FACTORY serves as its lookup key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ListItemModel : AbstractCoroutineContextElement(ListItemModel) {
    companion object FACTORY : CoroutineContext.Key<ListItemModel>
}
