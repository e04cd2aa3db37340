/*
 * Black node of an immutable-style red-black tree that caches its subtree size after the first
 * computation.
 */
package unnamed;

public class RedBlackTreeNode<K, V> extends RedBlackValueNode<K, V> {

    /**
     * -1 means the size is not known yet. Once size has run, setLeft is refused because the cached
     * count would no longer match.
     */
    public int cached = -1;

    public RedBlackTreeNode(K k, V v, RedBlackNode<K, V> redBlackNode, RedBlackNode<K, V> redBlackNode2) {
        super(k, v, redBlackNode, redBlackNode2);
    }

    @Override
    public RedBlackNode.Color2 color() {
        return RedBlackNode.Color2.BLACK;
    }

    @Override
    public RedBlackValueNode<K, V> create(K k, V v, RedBlackNode<K, V> redBlackNode, RedBlackNode<K, V> redBlackNode2) {
        // Each null argument keeps this node's own field, so create(null, v, null, null) copies
        // the node with only the value changed. The copy is black and starts with no cached size.
        K newKey = k == null ? key : k;
        V newValue = v == null ? value : v;
        RedBlackNode<K, V> newLeft = redBlackNode == null ? left : redBlackNode;
        RedBlackNode<K, V> newRight = redBlackNode2 == null ? right : redBlackNode2;
        return new RedBlackTreeNode<>(newKey, newValue, newLeft, newRight);
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public void setLeft(RedBlackNode<K, V> redBlackNode) {
        if (this.cached != -1) {
            throw new IllegalStateException("Can't set left after using size");
        }
        this.left = redBlackNode;
    }

    @Override
    public int size() {
        // Counts this node plus both subtrees, so left 2 and right 3 give 6, computed once and
        // then reused.
        if (this.cached == -1) {
            int leftSize = this.left.size() + 1;
            this.cached = this.right.size() + leftSize;
        }
        return this.cached;
    }
}
