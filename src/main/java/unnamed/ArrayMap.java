/*
 * Map built on SimpleArrayMap that adds the java.util.Map and j$ Map interfaces. The entry, key
 * and value views all come from one MapCollections helper that n builds lazily and caches in p.
 * The helper's callbacks forward to this map, so the views read and write the live map. Each view
 * object is created once and kept in the helper's a, b and c fields. The Java 8 default methods
 * are taken from the j$ backport's Map$_CC helpers.
 */
package unnamed;

import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V>, j$.util.Map {

    /**
     * Lazily created by n and null until a view is first requested.
     */
    public MapCollections<K, V> p;

    public ArrayMap() {
    }

    public ArrayMap(int i) {
        super(i);
    }

    /**
     * A null source yields an empty map; otherwise the source is handed to j.
     */
    public ArrayMap(SimpleArrayMap simpleArrayMap) {
        if (simpleArrayMap != null) {
            j(simpleArrayMap);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        MapCollections<K, V> collections = n();
        // The view is built only once, so repeated calls return the same Set instance.
        if (collections.a == null) {
            collections.a = collections.new b();
        }
        return collections.a;
    }

    @Override
    public Set<K> keySet() {
        MapCollections<K, V> collections = n();
        if (collections.b == null) {
            collections.b = collections.new c();
        }
        return collections.b;
    }

    @Override
    public Collection<V> values() {
        MapCollections<K, V> collections = n();
        if (collections.c == null) {
            collections.c = collections.new e();
        }
        return collections.c;
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    /**
     * Builds the helper on first use and returns the same instance afterwards, so every view
     * shares one bridge to this map.
     */
    public final MapCollections<K, V> n() {
        if (this.p == null) {
            this.p = new MapCollections<K, V>() {
                @Override
                public void a() {
                    ArrayMap.this.clear();
                }

                @Override
                public Object b(int index, int offset) {
                    // Reads the flat array at slot index*2 + offset, so each index owns two
                    // adjacent slots; for example, index 3 with offset 1 reads slot 7.
                    return ArrayMap.this.n[(index << 1) + offset];
                }

                @Override
                public Map<K, V> c() {
                    return ArrayMap.this;
                }

                @Override
                public int d() {
                    // Reports the field o, which putAll also reads as the current entry count.
                    return ArrayMap.this.o;
                }

                @Override
                public int e(Object key) {
                    return ArrayMap.this.f(key);
                }

                @Override
                public int f(Object value) {
                    return ArrayMap.this.h(value);
                }

                @Override
                public void g(K key, V value) {
                    ArrayMap.this.put(key, value);
                }

                @Override
                public void h(int index) {
                    ArrayMap.this.k(index);
                }

                @Override
                public V i(int index, V value) {
                    return ArrayMap.this.l(index, value);
                }
            };
        }
        return this.p;
    }

    @Override
    public void putAll(Map map) {
        // The combined count goes to b before any insertion: with 4 entries here and 3 incoming, b
        // receives 7. Entries are then put one at a time, so a key already present is overwritten.
        int size = this.o;
        b(map.size() + size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put((K) entry.getKey(), (V) entry.getValue());
        }
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }
}
