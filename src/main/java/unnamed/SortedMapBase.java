/*
 * Declares a sorted key-value map ordered by its comparator, where put and remove return a map.
 * Equality, hashing and the string form are built on this from the comparator and in-order
 * iteration. Subclasses supply storage, lookup and traversal.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public abstract class SortedMapBase<K, V> implements Iterable<Map.Entry<K, V>> {
    public static class Constants {
        public static final int DEFAULT_MODE = 0;

        public interface Visitor<C, D> {
        }
    }

    public abstract Comparator<K> comparator();

    public abstract boolean containsKey(K key);

    public abstract V get(K key);

    public abstract K firstKey();

    public abstract K lastKey();

    public abstract K floorKey(K key);

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract SortedMapBase<K, V> put(K key, V value);

    public abstract SortedMapBase<K, V> remove(K key);

    @Override
    public abstract Iterator<Map.Entry<K, V>> iterator();

    public abstract Iterator<Map.Entry<K, V>> reverseIterator();

    public abstract void forEachNode(RedBlackNode.Visitor<K, V> visitor);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedMapBase)) {
            return false;
        }
        SortedMapBase<K, V> that = (SortedMapBase) o;
        // Maps with equal entries but different comparators are unequal, since ordering and lookup
        // depend on the comparator.
        if (!this.comparator().equals(that.comparator())) {
            return false;
        }
        // Sizes are compared first, so the lockstep walk below never calls next on an exhausted
        // iterator.
        if (this.size() != that.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> thisIterator = this.iterator();
        Iterator<Map.Entry<K, V>> thatIterator = that.iterator();
        // Both iterators yield entries in comparator order, so equal maps match pair by pair
        // through Map.Entry.equals.
        while (thisIterator.hasNext()) {
            Map.Entry<K, V> thisNext = thisIterator.next();
            Map.Entry<K, V> thatNext = thatIterator.next();
            if (!thisNext.equals(thatNext)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void forEach(Consumer consumer) {
        // Defers to Iterable's default, which walks iterator().
        Iterable.super.forEach(consumer);
    }

    @Override
    public int hashCode() {
        // Starts from the comparator's hash and folds in each entry in order with factor 31, so
        // order matters. A comparator hash of 7 and entry hashes 2 and 3 give 31*(31*7+2)+3 =
        // 6792.
        int hashCode = this.comparator().hashCode();
        for (Map.Entry<K, V> entry : this) {
            hashCode = 31 * hashCode + entry.hashCode();
        }
        return hashCode;
    }

    @Override
    public Spliterator spliterator() {
        // Defers to Iterable's default spliterator over iterator().
        return Iterable.super.spliterator();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("{");
        boolean first = true;
        for (Map.Entry<K, V> entry : this) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }
            builder.append("(");
            builder.append(entry.getKey());
            builder.append("=>");
            builder.append(entry.getValue());
            builder.append(")");
        }
        // The result looks like Name{(a=>1), (b=>2)}; with the closing semicolon, and an empty map
        // gives Name{};.
        builder.append("};");
        return builder.toString();
    }
}
