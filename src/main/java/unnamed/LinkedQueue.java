/*
 * Unbounded linked queue. offer atomically swaps a new node into tail and then links the old tail
 * to it, and poll moves head along those links. head always points at a sentinel node whose value
 * is already taken, and the next element sits in the node after it. Several threads may offer, but
 * poll updates head without a compare-and-set, so it expects one caller at a time.
 */
package unnamed;

import io.reactivex.rxjava3.operators.SimpleQueue;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements SimpleQueue<T> {
    public final AtomicReference<Node<T>> tail;
    public final AtomicReference<Node<T>> head;

    public LinkedQueue() {
        this.tail = new AtomicReference<>();
        this.head = new AtomicReference<>();
        Node<T> n = new Node<>();
        this.head.lazySet(n);
        // Both references start at the same empty sentinel, which is the state isEmpty reports as
        // empty.
        Node<T> h = this.tail.getAndSet(n);
    }

    @Override
    public T poll() {
        Node<T> h = this.head.get();
        Node n = h.get();
        if (n == null) {
            if (h == this.tail.get()) {
                return null;
            }
            // tail has moved, but the producer has not yet linked the old node, so spin until the
            // link shows up.
            do {
                n = h.get();
            } while (n == null);
        }

        T v = (T) n.value;
        // Clearing the value releases the element while its node stays on as the new sentinel.
        n.value = null;
        this.head.lazySet(n);
        return v;
    }

    @Override
    public boolean offer(T value) {
        Objects.requireNonNull(value, "Null is not a valid element");
        Node<T> n = new Node<>(value);
        Node<T> t = this.tail.getAndSet(n);
        t.lazySet(n);
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.head.get() == this.tail.get();
    }

    @Override
    public void clear() {
        while (this.poll() != null && !this.isEmpty()) {
        }
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E value;

        public Node(E value) {
            this.value = value;
        }

        public Node() {
        }
    }

    @Override
    public boolean offer(T v1, T v2) {
        // The two offers are separate, so another producer's element can land between v1 and v2.
        offer(v1);
        offer(v2);
        return true;
    }
}
