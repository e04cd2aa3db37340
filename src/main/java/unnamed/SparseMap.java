/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, searched by binary search
 * over the first mSize slots. append is a fast path for keys above the current last one; other
 * keys fall back to put. put shifts entries to insert in order and grows both arrays when full.
 * Slots holding DELETED read as absent in lookups, and put can reuse them.
 */
package unnamed;

public class SparseMap<E> implements Cloneable {
    // Marks a slot whose value has been removed.
    public static final Object DELETED = new Object();
    /**
     * Sorted ascending within the first mSize slots; entries past mSize carry no meaning.
     */
    public int[] mKeys;
    /**
     * Count of occupied slots, including any that hold DELETED.
     */
    public int mSize;
    public Object[] mValues;

    public SparseMap() {
        int initialCapacity = ObjectUtil.capacityFor(10);
        this.mKeys = new int[initialCapacity];
        this.mValues = new Object[initialCapacity];
    }

    public void append(int key, E value) {
        // An empty map, or a key larger than the current last key, can go at the end without
        // breaking the order. Equal or smaller keys go through put, so a duplicate replaces the
        // existing value.
        if (this.mSize == 0 || key > this.mKeys[this.mSize - 1]) {
            if (this.mSize >= this.mKeys.length) {
                // Both arrays grow together and keep their indices aligned, so a key and its value
                // share an index.
                int newSize = ObjectUtil.capacityFor(this.mSize + 1);
                int[] newKeys = new int[newSize];
                Object[] newValues = new Object[newSize];
                System.arraycopy(this.mKeys, 0, newKeys, 0, this.mKeys.length);
                System.arraycopy(this.mValues, 0, newValues, 0, this.mValues.length);
                this.mKeys = newKeys;
                this.mValues = newValues;
            }
            this.mKeys[this.mSize] = key;
            this.mValues[this.mSize] = value;
            this.mSize++;
            return;
        }
        put(key, value);
    }

    @Override // java.lang.Object
    public SparseMap<E> clone() {
        try {
            SparseMap<E> clone = (SparseMap) super.clone();
            // super.clone shares the arrays, so each is cloned separately. The stored values
            // themselves are shared, not copied.
            clone.mKeys = (int[]) this.mKeys.clone();
            clone.mValues = (Object[]) this.mValues.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    public E get(int key) {
        return getOrDefault(key, null);
    }

    public E getOrDefault(int key, E valueIfKeyNotFound) {
        int i = ObjectUtil.binarySearch(this.mKeys, this.mSize, key);
        // A DELETED slot returns the default, exactly as a missing key does.
        return (i < 0 || this.mValues[i] == DELETED) ? valueIfKeyNotFound : (E) this.mValues[i];
    }

    public int keyAt(int index) {
        return this.mKeys[index];
    }

    public void put(int key, E value) {
        int i = ObjectUtil.binarySearch(this.mKeys, this.mSize, key);
        if (i >= 0) {
            this.mValues[i] = value;
        } else {
            // A negative search result is flipped bitwise to the insertion index. For example, -3
            // becomes 2.
            int i2 = i ^ -1;
            // Shifting is needed unless the insertion point is a DELETED slot inside the used
            // range. Such a slot can be overwritten without breaking the order.
            if (i2 >= this.mSize || this.mValues[i2] != DELETED) {
                if (this.mSize >= this.mKeys.length) {
                    int newSize = ObjectUtil.capacityFor(this.mSize + 1);
                    int[] newKeys = new int[newSize];
                    Object[] newValues = new Object[newSize];
                    System.arraycopy(this.mKeys, 0, newKeys, 0, this.mKeys.length);
                    System.arraycopy(this.mValues, 0, newValues, 0, this.mValues.length);
                    this.mKeys = newKeys;
                    this.mValues = newValues;
                }
                // n counts the entries at or after the insertion point, which each move one slot
                // right. With mSize 5 and i2 2, three entries shift.
                int n = this.mSize - i2;
                if (n != 0) {
                    System.arraycopy(this.mKeys, i2, this.mKeys, i2 + 1, n);
                    System.arraycopy(this.mValues, i2, this.mValues, i2 + 1, this.mSize - i2);
                }
                this.mKeys[i2] = key;
                this.mValues[i2] = value;
                this.mSize++;
                return;
            }
            // The DELETED slot at the insertion point is reused, so the key lands in sorted
            // position and mSize stays unchanged.
            this.mKeys[i2] = key;
            this.mValues[i2] = value;
        }
    }

    public int size() {
        return this.mSize;
    }

    public E valueAt(int index) {
        return (E) this.mValues[index];
    }

    @Override // java.lang.Object
    public String toString() {
        // An empty map prints as "{}".
        if (size() <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry; StringBuilder grows if more are needed.
        StringBuilder buffer = new StringBuilder(this.mSize * 28);
        buffer.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints "(this Map)" instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
