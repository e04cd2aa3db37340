/*
 * Stores a coroutine context as a left-leaning chain of elements: each node holds one Element and
 * everything added before it in left. Lookups walk from the newest element leftward. fold works
 * the other way, recursing to the leftmost element first. minusKey rebuilds only the part of the
 * chain it has to. equals treats two chains as equal when they have the same size and the same
 * elements, whatever their order.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    @Suppress("UNCHECKED_CAST")
    public override fun <E : Element> get(key: Key<E>): E? {
        // Iterative walk, so deep chains do not grow the call stack; the first match from the
        // right wins.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it as E }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Recursing into left before applying operation to element visits elements oldest first, e.g.
     * for the chain ((A, B), C) the order is A, B, C.
     */
    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override fun minusKey(key: Key<*>): CoroutineContext {
        // Dropping this node's own element just exposes left; the key is not searched for any
        // further.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when the key was absent, so callers can detect "nothing
            // removed" by identity.
            newLeft === left -> this
            // A chain left with one element collapses to that bare element instead of wrapping an
            // empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost left is counted as one element: for ((A, B), C), size
        // goes 2 at the outer node and 3 at the inner one, then stops at A.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(other: CombinedContext): Boolean {
        var cur = other
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is cast to Element, so the chain is assumed never to end in
                // an empty context.
                return contains(next as Element)
            }
        }
    }

    private operator fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes plus every element of this found in other make the chains equal regardless
        // of order.
        return other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    /**
     * Summing the hashes through the whole chain gives the same value for any ordering, which
     * matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements are joined oldest first with ", ", e.g. "[A, B, C]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
