/*
 * List of strings whose slots may hold a String, a ByteStringValue or raw UTF-8 bytes, decoded
 * only when read. get decodes a slot and, when the bytes are valid UTF-8, stores the String back
 * so later reads skip decoding; invalid bytes are decoded again on each read. Mutators call
 * ensureIsMutable first, and those that add or remove elements bump modCount so iterators fail
 * fast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArray extends AbstractList2 implements RandomAccess, StringList {
    /**
     * Shared empty instance, frozen at class load, so any mutator called on it fails the
     * mutability check.
     */
    public static final LazyStringArray EMPTY;
    public final List<Object> list;

    static {
        (EMPTY = new LazyStringArray(10)).isMutable = false;
    }

    public LazyStringArray() {
        this(10);
    }

    public LazyStringArray(int capacity) {
        this.list = new ArrayList<Object>(capacity);
    }

    /**
     * Adopts the given list without copying; it must hold only String, ByteStringValue or byte[]
     * elements.
     */
    public LazyStringArray(final ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * Converts one raw slot to a String without caching it; an empty ByteStringValue becomes an
     * empty string without decoding, and any other element type fails the byte[] cast.
     */
    public static String asString(final Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteStringValue) {
            final ByteStringValue byteStringValue = (ByteStringValue) o;
            return byteStringValue.size() == 0 ? "" : byteStringValue.decode(Encodings.CHARSET);
        }
        return new String((byte[])o, Encodings.CHARSET);
    }

    @Override
    public void add(final int n, final Object o) {
        // This add accepts only Strings, and any other type fails the cast; byte strings go
        // through addByteString.
        final String s = (String) o;
        this.ensureIsMutable();
        this.list.add(n, s);
        ++super.modCount;
    }

    @Override
    public void addByteString(final ByteStringValue byteStringValue) {
        this.ensureIsMutable();
        this.list.add(byteStringValue);
        ++super.modCount;
    }

    @Override
    public boolean addAll(final int n, final Collection c) {
        this.ensureIsMutable();
        Collection g = c;
        // Another StringList is copied through its unmodifiable raw view, so its undecoded slots
        // are added as they are, not decoded through get.
        if (c instanceof StringList) {
            g = ((StringList)c).asUnmodifiableList();
        }
        final boolean addAll = this.list.addAll(n, g);
        ++super.modCount;
        return addAll;
    }

    @Override
    public boolean addAll(final Collection c) {
        // Appends by inserting at the current end.
        return this.addAll(this.size(), c);
    }

    @Override
    public void clear() {
        this.ensureIsMutable();
        this.list.clear();
        ++super.modCount;
    }

    @Override
    public String get(final int i) {
        final Object object = this.list.get(i);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof ByteStringValue) {
            final ByteStringValue byteStringValue = (ByteStringValue)object;
            final String decoded = byteStringValue.size() == 0 ? "" : byteStringValue.decode(Encodings.CHARSET);
            // Caches only valid UTF-8, because an invalid sequence decodes lossily; leaving the
            // raw value in the slot keeps it intact for getRaw.
            if (byteStringValue.isValidUtf8()) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        final byte[] array = (byte[])object;
        final String s = new String(array, Encodings.CHARSET);
        // Same rule for raw byte arrays: the String is stored back only when the whole array is
        // valid UTF-8.
        if (Utf8Helper.processor.isValidUtf8(array, 0, array.length)) {
            this.list.set(i, s);
        }
        return s;
    }

    /**
     * Returns the slot undecoded, which may be a String, a ByteStringValue or a byte[].
     */
    @Override
    public Object getRaw(final int index) {
        return this.list.get(index);
    }

    @Override
    public List<?> asUnmodifiableList() {
        return Collections.unmodifiableList((List<?>)this.list);
    }

    @Override
    public StringList asReadOnly() {
        // A mutable list is wrapped in a read-only view; a frozen one is already read-only and is
        // returned itself.
        if (this.isMutable) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public ListOperations mutableCopyWithCapacity(final int i) {
        // The capacity may not be below the current size; with 5 elements, 4 throws, while 5 or
        // more copies the raw slots into a new list.
        if (i < this.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> list = new ArrayList<Object>(i);
        list.addAll(this.list);
        return new LazyStringArray((ArrayList<Object>)list);
    }

    @Override
    public Object remove(final int n) {
        this.ensureIsMutable();
        final Object remove = this.list.remove(n);
        ++super.modCount;
        // The removed slot is converted for the return value only, since it no longer belongs to
        // the list.
        return asString(remove);
    }

    @Override
    public Object set(final int n, final Object o) {
        final String s = (String) o;
        this.ensureIsMutable();
        // Replacing an element leaves modCount unchanged because the size stays the same; the old
        // slot is converted to a String for the return value.
        return asString(this.list.set(n, s));
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
