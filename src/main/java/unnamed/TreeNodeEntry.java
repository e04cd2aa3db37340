/*
 * Map entry belonging to a NodeTree, with a fixed comparable key and a replaceable value. Ordering
 * uses the key alone, while equality and hash follow the Map.Entry rules over key and value. Two
 * entries can therefore compare as zero without being equal.
 */
package unnamed;

import j$.util.Map$Entry;

import java.util.Map;

public final class TreeNodeEntry implements Map.Entry, Comparable, Map$Entry {
    public final NodeTree owner;
    public final Comparable key;
    public Object value;

    public TreeNodeEntry(NodeTree owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner is checked before the write, so if it throws, the value stays as it was.
        owner.ensureMutable();

        Object oldValue = value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        TreeNodeEntry entry = (TreeNodeEntry) other;
        // Comparing with anything but a TreeNodeEntry throws ClassCastException, and a null key
        // throws NullPointerException.
        return key.compareTo(entry.key);
    }

    @Override
    public final int hashCode() {
        // The hash depends on the mutable value, so setValue changes it.
        int k = key == null ? 0 : key.hashCode();
        int v = value == null ? 0 : value.hashCode();
        return k ^ v;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry o = (Map.Entry) other;
        return (key == null ? o.getKey() == null : key.equals(o.getKey()))
            && (value == null ? o.getValue() == null : value.equals(o.getValue()));
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
