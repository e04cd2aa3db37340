/*
 * Hash map whose put returns a new map. Entries sit in per-hash-code buckets of persistent linked
 * nodes, held in an IntTreeNode keyed by the key's hashCode and reached through the root holder's
 * future field. A put finds the key's bucket, removes any pair with an equal key, prepends the new
 * pair, stores the new bucket under the same hash code and recomputes the size.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class PersistentHashMap<K, V> {
    public static final PersistentHashMap<Object, Object> EMPTY;
    public final FutureHolder<PersistentListNode<Pair3<K, V>>> root;
    public final int size;

    static {
        FutureHolder<Object> futureHolder = FutureHolder.EMPTY;
        EMPTY = new PersistentHashMap<>(FutureHolder.EMPTY, 0);
    }

    public PersistentHashMap(FutureHolder<PersistentListNode<Pair3<K, V>>> root, int size) {
        this.root = root;
        this.size = size;
    }

    public PersistentHashMap<K, V> put(K key, V value) {
        // Keys must be non-null, since hashCode is called on them; distinct keys with the same
        // hash code share a bucket and are told apart by equals.
        int hashCode = key.hashCode();
        PersistentListNode persistentListNode = this.root.future.get(hashCode);
        if (persistentListNode == null) {
            persistentListNode = PersistentListNode.EMPTY;
        }
        int oldSize = persistentListNode.size;
        // Find the position of an entry with the same key in the bucket
        int indexOf = 0;
        PersistentListNode node = persistentListNode;
        // Walks the bucket until the first pair whose key equals the given key; reaching a null or
        // size-0 node means no match and gives -1.
        while (true) {
            if (node == null || node.size <= 0) {
                indexOf = -1;
                break;
            }
            if (((Pair3) node.element).first.equals(key)) {
                break;
            }
            node = node.next;
            indexOf++;
        }
        if (indexOf != -1) {
            if (indexOf < 0 || indexOf > persistentListNode.size) {
                throw new IndexOutOfBoundsException();
            }
            Object element;
            try {
                element = persistentListNode.nodeAt(indexOf).element;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException(StringBuilderFactory.concat("Index: ", indexOf));
            }
            persistentListNode = persistentListNode.removeElement(element);
        }
        Pair3 pair3 = new Pair3<>(key, value);
        Objects.requireNonNull(persistentListNode);
        PersistentListNode persistentListNode2 = new PersistentListNode<>(pair3, persistentListNode);
        FutureHolder<PersistentListNode<Pair3<K, V>>> futureHolder = this.root;
        int hashCode2 = key.hashCode();
        IntTreeNode updatedTree;
        // A new holder is made only when the tree put returns a different tree. The size swaps the
        // old bucket length for the new one: with size 10, a bucket of 2 that becomes 3 gives 11,
        // and a bucket that stays at 2 after replacing a key gives 10.
        return new PersistentHashMap<>((updatedTree = futureHolder.future.put(hashCode2, persistentListNode2)) != futureHolder.future
                ? new FutureHolder<>(updatedTree) : futureHolder, (this.size - oldSize) + persistentListNode2.size);
    }
}
