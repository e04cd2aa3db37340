/*
 * Adds a HashMap index over key-to-entry lookups of the inherited entry structure, so getEntry and
 * contains are hash lookups. Every add and remove updates both structures together.
 */
package unnamed;

import java.util.HashMap;

public class HashMapCache<K, V> extends IterableMap<K, V> {

    public HashMap<K, IterableMap.Entry<K, V>> entries = new HashMap<>();

    @Override
    public V putIfAbsent(K key, V value) {
        // An existing key keeps its current value. The old value is returned and the new value is
        // dropped, for example putIfAbsent("a", 2) after ("a", 1) returns 1.
        IterableMap.Entry<K, V> entry = getEntry(key);
        if (entry != null) {
            return (V) entry.value;
        }
        // The entry created by addEntry is indexed under its key, and null signals that nothing
        // was present.
        this.entries.put(key, addEntry(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        // Removal goes to the inherited structure first, then the index entry is dropped, so both
        // stay in step.
        V removed = super.remove(key);
        this.entries.remove(key);
        return removed;
    }

    @Override
    public IterableMap.Entry<K, V> getEntry(K key) {
        return this.entries.get(key);
    }

    public boolean contains(K key) {
        return this.entries.containsKey(key);
    }
}
