/*
 * Persistent weight-balanced binary search tree from long keys to values. A node's absolute key is
 * the sum of the stored keys on its path from the root. get and put walk down, subtracting each
 * visited node's key from the search key. put copies only the path it changes and rebuilds it
 * through rebalance, which rotates when one side holds at least five times the other and adjusts
 * offsets so absolute keys stay the same. The empty tree is a size-0 node whose children are null.
 */
package unnamed;

// Child keys are stored relative to the key of their parent node.
public final class ImmutableLongTree<V> {
    /**
     * Shared empty instance. put on an empty tree builds a one-node tree that uses that empty tree
     * as both children.
     */
    public static final ImmutableLongTree<Object> EMPTY = new ImmutableLongTree<>();

    public final long key;

    public final int size;
    public final V value;

    public final ImmutableLongTree<V> left;
    public final ImmutableLongTree<V> right;

    public ImmutableLongTree() {
        this.size = 0;
        this.key = 0L;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public ImmutableLongTree(long key, V value, ImmutableLongTree<V> left, ImmutableLongTree<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Size counts this node plus both subtrees, so both children must be non-null. Only the
        // no-argument constructor leaves them null.
        this.size = left.size + 1 + right.size;
    }

    /**
     * Returns this when neither child changed, which keeps an unchanged subtree identical.
     */
    public final ImmutableLongTree<V> rebalance(ImmutableLongTree<V> newLeft, ImmutableLongTree<V> newRight) {
        if (newLeft == this.left && newRight == this.right) {
            return this;
        }
        long baseKey = this.key;
        V baseValue = this.value;
        int leftSize = newLeft.size;
        int rightSize = newRight.size;
        // With a total child size of at most 1, the tree never rotates.
        if (leftSize + rightSize > 1) {
            // Example: a left size of 5 and a right size of 1 meet 5 >= 1 * 5, so the tree rotates
            // right. A left size of 2 with an empty right side also meets it, because 2 >= 0.
            if (leftSize >= rightSize * 5) {
                ImmutableLongTree<V> leftLeft = newLeft.left;
                ImmutableLongTree<V> leftRight = newLeft.right;
                if (leftRight.size < leftLeft.size * 2) {
                    // Single rotation: newLeft becomes the root at absolute key newLeft.key +
                    // baseKey, and the old root goes under it with offset -newLeft.key. leftRight
                    // moves under the old root, so its offset grows by newLeft.key and its
                    // absolute key does not change.
                    return new ImmutableLongTree<>(newLeft.key + baseKey, newLeft.value, leftLeft, new ImmutableLongTree<>(-newLeft.key, baseValue, leftRight.withKey(leftRight.key + newLeft.key), newRight));
                }
                ImmutableLongTree<V> leftRightLeft = leftRight.left;
                ImmutableLongTree<V> leftRightRight = leftRight.right;
                // Double rotation: leftRight becomes the root. Each re-parented subtree's offset
                // is increased by the keys of the nodes it no longer sits under.
                return new ImmutableLongTree<>(newLeft.key + leftRight.key + baseKey, leftRight.value, new ImmutableLongTree<>(-leftRight.key, newLeft.value, leftLeft, leftRightLeft.withKey(leftRightLeft.key + leftRight.key)), new ImmutableLongTree<>(-newLeft.key - leftRight.key, baseValue, leftRightRight.withKey(leftRightRight.key + leftRight.key + newLeft.key), newRight));
            }
            if (rightSize >= leftSize * 5) {
                ImmutableLongTree<V> rightLeft = newRight.left;
                ImmutableLongTree<V> rightRight = newRight.right;
                if (rightLeft.size < rightRight.size * 2) {
                    return new ImmutableLongTree<>(newRight.key + baseKey, newRight.value, new ImmutableLongTree<>(-newRight.key, baseValue, newLeft, rightLeft.withKey(rightLeft.key + newRight.key)), rightRight);
                }
                ImmutableLongTree<V> rightLeftLeft = rightLeft.left;
                ImmutableLongTree<V> rightLeftRight = rightLeft.right;
                return new ImmutableLongTree<>(rightLeft.key + newRight.key + baseKey, rightLeft.value, new ImmutableLongTree<>(-newRight.key - rightLeft.key, baseValue, newLeft, rightLeftLeft.withKey(rightLeftLeft.key + rightLeft.key + newRight.key)), new ImmutableLongTree<>(-rightLeft.key, newRight.value, rightLeftRight.withKey(rightLeftRight.key + rightLeft.key), rightRight));
            }
        }
        return new ImmutableLongTree<>(baseKey, baseValue, newLeft, newRight);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value. Example: a root
     * key of 10 and a left child offset of -4 (absolute 6); get(6) goes left with 6 - 10 = -4,
     * which matches.
     */
    public V get(long k) {
        if (this.size == 0) {
            return null;
        }
        long baseKey = this.key;
        if (k < baseKey) {
            return this.left.get(k - baseKey);
        } else if (k > baseKey) {
            return this.right.get(k - baseKey);
        } else {
            return this.value;
        }
    }

    public ImmutableLongTree<V> put(long k, V v) {
        if (this.size == 0) {
            return new ImmutableLongTree<>(k, v, this, this);
        }
        long baseKey = this.key;
        // An equal key with the identical value, compared by == and not equals, returns this. An
        // equal key with another value rebuilds this node with the same children.
        return k < baseKey ? rebalance(this.left.put(k - baseKey, v), this.right) : k > baseKey ? rebalance(this.left, this.right.put(k - baseKey, v)) : v == this.value ? this : new ImmutableLongTree<>(k, v, this.left, this.right);
    }

    /**
     * Sets a new relative key. Empty trees and unchanged keys are returned as they are, so
     * rotations can pass empty subtrees through.
     */
    public final ImmutableLongTree<V> withKey(long k) {
        return (this.size == 0 || k == this.key) ? this : new ImmutableLongTree<>(k, this.value, this.left, this.right);
    }
}
