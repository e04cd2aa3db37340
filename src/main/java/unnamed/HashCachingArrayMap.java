/*
 * ArrayMap that caches its hashCode and resets the cache to 0 in each mutating override, so the
 * next hashCode call recomputes it.
 */
package unnamed;

public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V> {

    /**
     * 0 means not computed, so a map whose real hash is 0 recomputes it on every call.
     */
    public int cachedHash;

    @Override
    public V setValueAt(int i, V v) {
        this.cachedHash = 0;
        // Keys and values alternate in array, so the value of entry i sits at index 2*i+1; for
        // example, entry 3 sits at slot 7.
        int i2 = (i << 1) + 1;
        Object[] objArr = this.array;
        Object obj = objArr[i2];
        objArr[i2] = v;
        return (V) obj;
    }

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public void putAll(SimpleMap<? extends K, ? extends V> simpleMap) {
        this.cachedHash = 0;
        super.putAll(simpleMap);
    }

    @Override
    public V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public V put(K key, V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
