/*
 * Holds one LockFreeLinkedListNode and prints as Removed[<node>] using the node's own toString, or
 * Removed[null] when no node was given.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedResult {
    public final LockFreeLinkedListNode value;

    public RemovedResult(LockFreeLinkedListNode value2) {
        this.value = value2;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("Removed[");
        builder.append(this.value);
        builder.append(']');
        return builder.toString();
    }
}
