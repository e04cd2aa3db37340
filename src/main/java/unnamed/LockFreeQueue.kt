package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("PrivatePropertyName")
internal class LockFreeQueue<E>(
    private val capacity: Int,
    private val singleConsumer: Boolean) {
    companion object {
        private val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            "_next")

        private val STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            "_state")

        private val removedMarker = NamedValue(
            "REMOVE_FROZEN")

        private const val FROZEN_MASK = 0x1000000000000000L
        private const val CLOSED_MASK = 0x2000000000000000L
        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val headOffset = 0
        private const val tailOffset = 30
        private const val MAX_SIZE = 0x3fffffff
        private const val BUFFER_CAPACITY_LIMIT = 1024

        const val OK = 0
        const val FULL = 1
        const val CLOSED = 2
    }

    /**
     * Slots are picked by masking. With capacity 8 the mask is 7, so index 9 maps to slot 1.
     */
    private val mask = capacity - 1

    // to synchronize between adders and removers

    @kotlin.jvm.Volatile
    private var _next: Any? = null

    // head in bits 0..29, tail in bits 30..59, then the FROZEN and CLOSED flags
    @kotlin.jvm.Volatile
    private var _state = 0L

    private val array = AtomicReferenceArray<Any?>(capacity)

    init {
        check(mask <= MAX_SIZE)
        // Capacity must be a power of two: 8 and 7 is 0, but 6 and 5 is 4.
        check((capacity and mask) == 0) // must be power of 2
    }

    // Stands in the copied queue for a slot whose element was not written yet; holds that slot's index
    private class Placeholder(@JvmField val index: Int)


    fun addLast(element: E): Int {
        while (true) {
            val state = _state
            // frozen or closed
            if ((state and (FROZEN_MASK or CLOSED_MASK)) != 0L)
                return if ((state and CLOSED_MASK) != 0L) CLOSED else FULL
            val head = ((state and HEAD_MASK) shr headOffset).toInt()
            val tail = ((state and TAIL_MASK) shr tailOffset).toInt()
            val mask = mask
            // One slot stays unused. With capacity 8, head 0 and tail 6 already count as full, so
            // at most capacity minus 2 elements are held.
            if (((tail + 2) and mask) == (head and mask)) return FULL
            // the slot still holds an element that is being removed
            if (!singleConsumer && array[tail and mask] != null) {
                // a large queue that is at most half full retries instead of reporting it is full
                if (capacity < BUFFER_CAPACITY_LIMIT || ((tail - head) and MAX_SIZE) > (capacity shr 1))
                    return FULL
                continue
            }
            // Head and tail wrap at MAX_SIZE rather than at capacity, so a copy can keep the same
            // indices.
            val newTail = (tail + 1) and MAX_SIZE
            // The slot is reserved before it is written, so a remover can briefly see null there.
            if (STATE_UPDATER.compareAndSet(
                    this, state,
                    (state and TAIL_MASK.inv()) or (newTail.toLong() shl tailOffset)
                )
            ) {
                // successfully added
                array[tail and mask] = element
                // could have already been frozen and copied, so help moving to next
                var cur: LockFreeQueue<E>? = this
                // If a copy took a Placeholder for this index, the element is written there too.
                // This repeats through every later copy.
                while (cur != null && (cur._state and FROZEN_MASK) != 0L) {
                    cur = cur.allocateNext()
                    val slot = cur.array[cur.mask and tail]
                    cur = if (slot is Placeholder && slot.index == tail) {
                        cur.array[cur.mask and tail] = element
                        cur
                    } else {
                        null
                    }
                }
                return OK
            }
            // retry
        }
    }

    /**
     * Freezes this queue and returns its successor of double capacity. Racing threads may each
     * build one, but only the first stored in _next is returned.
     */
    fun allocateNext(): LockFreeQueue<E> {
        // freeze the state first so that nothing more is added here
        var state = _state
        while ((state and FROZEN_MASK) == 0L) {
            val frozenState = state or FROZEN_MASK
            if (STATE_UPDATER.compareAndSet(this, state, frozenState)) {
                state = frozenState
                break
            }
            state = _state
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val next = _next as LockFreeQueue<E>?
            if (next != null) return next
            val newQueue = LockFreeQueue<E>(capacity * 2, singleConsumer)
            // The frozen snapshot bounds the copy, since head and tail no longer move here.
            var index = ((state and HEAD_MASK) shr headOffset).toInt()
            val tail = ((state and TAIL_MASK) shr tailOffset).toInt()
            // copy all elements from head to tail into the same indices of the new queue
            while ((index and mask) != (tail and mask)) {
                // an element not written yet is filled in later by its adder
                val element = array[index and mask] ?: Placeholder(index)
                newQueue.array[newQueue.mask and index] = element
                index += 1
            }
            // The copy keeps head, tail and CLOSED but is not frozen.
            newQueue._state = state and FROZEN_MASK.inv()
            NEXT_UPDATER.compareAndSet(this, null, newQueue)
        }
    }

    // returns removedMarker when this queue is frozen and null when it is empty
    fun removeFirstOrNull(): Any? {
        var newHead = 0L
        var element: Any? = null
        while (true) {
            val state = _state
            // removedMarker tells the caller to continue with the next queue.
            if ((state and FROZEN_MASK) != 0L) return removedMarker // frozen -- try next
            val head = ((state and HEAD_MASK) shr headOffset).toInt()
            val tail = ((state and TAIL_MASK) shr tailOffset).toInt()
            if ((tail and mask) == (head and mask)) return null // empty
            element = array[head and mask]
            if (element == null) {
                // element is not yet set, wait
                if (singleConsumer) return null
                continue
            }
            // A Placeholder means the adder has not filled the copied slot yet, so this reports
            // nothing available.
            if (element is Placeholder) return null
            newHead = ((head + 1) and MAX_SIZE).toLong() shl headOffset
            if (STATE_UPDATER.compareAndSet(this, state, (state and HEAD_MASK.inv()) or newHead)) {
                array[head and mask] = null
                return element
            }
            if (singleConsumer) break
        }
        // the single consumer keeps its element: move the head here or in the copies of this queue
        var cur: LockFreeQueue<E>? = this
        while (cur != null) {
            val state = cur._state
            val head = ((state and HEAD_MASK) shr headOffset).toInt()
            if ((state and FROZEN_MASK) != 0L) {
                cur = cur.allocateNext()
            } else {
                if (!STATE_UPDATER.compareAndSet(cur, state, newHead or (state and HEAD_MASK.inv()))) continue
                cur.array[cur.mask and head] = null
                cur = null
            }
        }
        return element
    }

    /**
     * Returns true if the queue is closed now or was already closed. Returns false if frozen,
     * since a frozen queue can no longer be closed.
     */
    fun close(): Boolean {
        while (true) {
            val state = _state
            if ((state and CLOSED_MASK) != 0L) return true // already closed
            if ((state and FROZEN_MASK) != 0L) return false // frozen
            if (STATE_UPDATER.compareAndSet(this, state, state or CLOSED_MASK)) return true
        }
    }

    val isEmpty: Boolean
        get() {
            val state = _state
            // Full head and tail values are compared, not masked slots.
            return ((state and HEAD_MASK) shr headOffset).toInt() == ((state and TAIL_MASK) shr tailOffset).toInt()
        }


}
