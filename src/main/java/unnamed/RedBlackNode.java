/*
 * Node contract for a red-black tree ordered by a caller-supplied comparator. Insert, remove and
 * copyWith each return a node, and visit passes every key-value pair it reaches to a Visitor.
 */
package unnamed;

import java.util.Comparator;

public interface RedBlackNode<K, V> {

    abstract class Visitor<K, V> {
        public abstract void accept(K key, V value);
    }

    enum Color2 {
        RED,
        BLACK
    }

    RedBlackNode<K, V> copyWith(K key, V value, RedBlackNode.Color2 color, RedBlackNode<K, V> left, RedBlackNode<K, V> right);

    RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator);

    RedBlackNode<K, V> remove(K key, Comparator<K> comparator);

    boolean isEmpty();

    K getKey();

    V getValue();

    RedBlackNode<K, V> getLeft();

    RedBlackNode<K, V> getRight();

    boolean isRed();

    RedBlackNode<K, V> getMin();

    RedBlackNode<K, V> getMax();

    int size();

    void visit(Visitor<K, V> visitor);
}
