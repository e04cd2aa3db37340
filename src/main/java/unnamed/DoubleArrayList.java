/*
 * Growable list of primitive doubles backed by an array plus a count of used slots, boxing values
 * only at the List API boundary. Every mutator first calls ensureIsMutable, and the shared EMPTY
 * instance has isMutable cleared in the static block. Structural changes increment modCount, while
 * set does not. Equality and hashing compare the bit patterns of the values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractList2 implements RandomAccess, ListOperations, RandomAccessList {
    
    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);
    /**
     * Only the first size entries are elements; the slots from size up to array.length are spare
     * capacity.
     */
    public double[] array;
    public int size;

    static {
        EMPTY.isMutable = false;
    }

    public DoubleArrayList() {
        // Starts with room for 10 elements and none in use.
        this(new double[10], 0);
    }

    /**
     * Uses the given array directly without copying it; size must not exceed its length.
     */
    public DoubleArrayList(double[] paramArrayOfdouble, int paramInt) {
        this.array = paramArrayOfdouble;
        this.size = paramInt;
    }

    @Override
    public boolean addAll(Collection paramCollection) {
        ensureIsMutable();
        Objects.requireNonNull(paramCollection);
        if (!(paramCollection instanceof DoubleArrayList))
            return super.addAll(paramCollection);
        DoubleArrayList other = (DoubleArrayList) paramCollection;
        int i = other.size;
        if (i == 0)
            return false;
        int j = this.size;
        // Guards against int overflow of the combined size; for example, a size of
        // Integer.MAX_VALUE - 1 plus 2 more elements throws.
        if (Integer.MAX_VALUE - j < i)
            throw new OutOfMemoryError();
        int k = j + i;
        double[] arrayOfDouble = this.array;
        // Grows to exactly the needed length, with no spare room.
        if (k > arrayOfDouble.length)
            this.array = Arrays.copyOf(arrayOfDouble, k);
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = k;
        this.modCount++;
        return true;
    }

    public void addDouble(double paramDouble) {
        ensureIsMutable();
        int i = this.size;
        double[] arrayOfDouble2 = this.array;
        if (i == arrayOfDouble2.length) {
            // A full array is replaced by a larger one sized by growCapacity, and the existing
            // elements are copied across.
            i = StringBuilderFactory.growCapacity(i, 3, 2, 1);
            double[] arrayOfDouble1 = new double[i];
            System.arraycopy(arrayOfDouble2, 0, arrayOfDouble1, 0, this.size);
            this.array = arrayOfDouble1;
        } 
        double[] arrayOfDouble = this.array;
        // Reads size again after any growth and writes at the old size; a size of 3 stores at
        // index 3 and then becomes 4.
        i = this.size;
        this.size = i + 1;
        arrayOfDouble[i] = paramDouble;
    }

    public void checkIndex(int paramInt) {
        if (paramInt < 0 || paramInt >= this.size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(paramInt));
    }

    @Override
    public ListOperations mutableCopyWithCapacity(int paramInt) {
        if (paramInt < this.size)
            throw new IllegalArgumentException();
        // The copy's array has the requested length, padded with zeros, and keeps this list's
        // size.
        return new DoubleArrayList(Arrays.copyOf(this.array, paramInt), this.size);
    }

    @Override
    public int indexOf(Object paramObject) {
        // Arguments that are not Doubles, including null, are never found.
        if (!(paramObject instanceof Double))
            return -1;
        double d = ((Double)paramObject).doubleValue();
        int j = size();
        for (int i = 0; i < j; i++) {
            // Compares with ==, so NaN is never found and 0.0 matches -0.0, unlike equals, which
            // compares bit patterns.
            if (this.array[i] == d)
                return i;
        }
        return -1;
    }

    @Override
    public Object set(int paramInt, Object paramObject) {
        // Unboxes before the mutability and index checks, so a non-Double first fails with
        // ClassCastException and null with NullPointerException.
        double d = ((Double)paramObject).doubleValue();
        ensureIsMutable();
        checkIndex(paramInt);
        double[] arrayOfDouble = this.array;
        double previous = arrayOfDouble[paramInt];
        arrayOfDouble[paramInt] = d;
        // Returns the replaced value; modCount is left unchanged because set is not a structural
        // change.
        return previous;
    }

    @Override
    public boolean add(Object paramObject) {
        addDouble(((Double) paramObject).doubleValue());
        return true;
    }

    @Override
    public boolean contains(Object paramObject) {
        boolean bool;
        if (indexOf(paramObject) != -1) {
            bool = true;
        } else {
            bool = false;
        } 
        return bool;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this)
            return true;
        if (!(paramObject instanceof DoubleArrayList))
            return super.equals(paramObject);
        if (this.size != ((DoubleArrayList) paramObject).size)
            return false;
        double[] arrayOfDouble = ((DoubleArrayList)paramObject).array;
        int b = 0;
        while (true) {
            if (b < this.size) {
                // Comparing bits makes NaN equal to NaN and makes 0.0 differ from -0.0.
                if (Double.doubleToLongBits(this.array[b]) != Double.doubleToLongBits(arrayOfDouble[b]))
                    break;
                b++;
                continue;
            }
            return true;
        }
        return false;
    }

    @Override
    public Double get(int paramInt) {
        checkIndex(paramInt);
        return Double.valueOf(this.array[paramInt]);
    }

    @Override
    public int hashCode() {
        int j = 1;
        for (int i = 0; i < this.size; i++)
            j = j * 31 + Hashing.hashLong(Double.doubleToLongBits(this.array[i]));
        return j;
    }

    @Override
    public void removeRange(int paramInt1, int paramInt2) {
        ensureIsMutable();
        // Shifts the elements from toIndex down to fromIndex; with size 5 and the range 1 to 3,
        // indices 3 and 4 move to 1 and 2 and size becomes 3.
        if (paramInt2 >= paramInt1) {
            double[] arrayOfDouble = this.array;
            System.arraycopy(arrayOfDouble, paramInt2, arrayOfDouble, paramInt1, this.size - paramInt2);
            this.size -= paramInt2 - paramInt1;
            this.modCount++;
            return;
        } 
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    public String outOfBoundsMessage(int paramInt) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Index:");
        stringBuilder.append(paramInt);
        stringBuilder.append(", Size:");
        stringBuilder.append(this.size);
        return stringBuilder.toString();
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void add(int paramInt, Object paramObject) {
        double d = ((Double) paramObject).doubleValue();
        ensureIsMutable();
        // An index equal to size appends at the end; a negative or larger index throws.
        if (paramInt >= 0) {
            int i = this.size;
            if (paramInt <= i) {
                double[] arrayOfDouble = this.array;
                if (i < arrayOfDouble.length) {
                    // With spare room, the tail shifts one slot to the right in place.
                    System.arraycopy(arrayOfDouble, paramInt, arrayOfDouble, paramInt + 1, i - paramInt);
                } else {
                    // When the array is full, the head and the tail are copied into a larger
                    // array, leaving the insertion slot open.
                    double[] arrayOfDouble2 = new double[StringBuilderFactory.growCapacity(i, 3, 2, 1)];
                    System.arraycopy(arrayOfDouble, 0, arrayOfDouble2, 0, paramInt);
                    System.arraycopy(this.array, paramInt, arrayOfDouble2, paramInt + 1, this.size - paramInt);
                    this.array = arrayOfDouble2;
                } 
                this.array[paramInt] = d;
                this.size++;
                this.modCount++;
                return;
            } 
        } 
        throw new IndexOutOfBoundsException(outOfBoundsMessage(paramInt));
    }

    @Override
    public Double remove(int paramInt) {
        ensureIsMutable();
        checkIndex(paramInt);
        double[] arrayOfDouble = this.array;
        double d = arrayOfDouble[paramInt];
        int i = this.size;
        // Removing the last element needs no shift.
        if (paramInt < i - 1)
            System.arraycopy(arrayOfDouble, paramInt + 1, arrayOfDouble, paramInt, i - paramInt - 1);
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }
}
