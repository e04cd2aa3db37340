/*
 * Lets map views hand out message values instead of the LazyField holders that store them.
 * LazyIterator walks a map's entries and wraps each entry whose value is a LazyField in a
 * LazyEntry. That entry resolves the holder through LazyField.getValue on read and writes straight
 * into the holder's value and hasValue fields on set. equals, hashCode and toString of a LazyField
 * all delegate to its resolved value.
 */
package unnamed;

import j$.util.Iterator$_CC;
import j$.util.Map$Entry;
import j$.util.function.Consumer;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldBase {

    /**
     * Double-checked: the unlocked test skips the lock once value is set, and the second test
     * under the lock stops two threads from both running the initialising step.
     */
    public MessageLite getValue() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.value = null;
                    } catch (IOException e) {
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the resolved message with obj itself, not with obj's own resolved value.
        return getValue().equals(obj);
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return getValue().toString();
    }

    public static class LazyEntry<K> implements Map.Entry<K, Object>, Map$Entry {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object setValue(Object value) {
            // Only MessageLite values are accepted; anything else throws IllegalArgumentException.
            // The holder's previous value is returned and may be null.
            if (value instanceof MessageLite) {
                LazyField lf = this.entry.getValue();
                MessageLite v = (MessageLite) value;
                MessageLite prev = lf.value;
                lf.value = v;
                lf.hasValue = true;
                return prev;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }

        @Override
        public Object getValue() {
            LazyField lf = this.entry.getValue();
            // An entry with no holder reads as null instead of failing.
            if (lf == null) {
                return null;
            }
            return lf.getValue();
        }
    }

    public static class LazyIterator<K> implements Iterator, j$.util.Iterator {
        public Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public Object next() {
            Map.Entry<K, Object> entry = this.iterator.next();
            // Only entries holding a LazyField are wrapped; all others pass through unchanged, so
            // callers see plain values either way.
            return entry.getValue() instanceof LazyField ? new LazyEntry(entry) : entry;
        }

        @Override
        public void remove() {
            this.iterator.remove();
        }

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public void forEachRemaining(Consumer consumer) {
            // Delegates to the library default, which hands consumer each element from next()
            // until hasNext() is false, so wrapped entries are passed on too.
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }
    }
}
