/*
 * Read-only List view over native Realm query results. Each element read goes to an Accessor that
 * createAccessor picks for the element type. get reads through the accessor's own OsResults, while
 * the two iterator classes pass the results from the OsResults iterator base into
 * getValueFromResults. Every List mutator throws UnsupportedOperationException, and
 * deleteAllFromRealm is the path that removes rows. Reads call realm.checkIfValid first, and size
 * and contains treat results that are not yet loaded as empty.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.internal.RealmObjectProxy;

import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.core.NativeRealmAny;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List;
import j$.util.List$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.function.UnaryOperator;
import j$.util.stream.Stream;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class ManagedResultsList<E> extends AbstractList<E> implements OrderedRealmCollection<E>, List {
    /**
     * Decides how a native position becomes an element: either a Realm object built from a row or
     * a boxed value read directly.
     */
    public final Accessor<E> accessor;
    public final BaseRealm realm;
    public final OsResults osResults;

    public ManagedResultsList(BaseRealm baseRealm, OsResults osResults, Class<E> cls, Accessor<E> accessor) {
        this.realm = baseRealm;
        this.osResults = osResults;
        this.accessor = accessor;
    }

    public ManagedResultsList(BaseRealm baseRealm, OsResults osResults, String str, Accessor<E> accessor) {
        this.realm = baseRealm;
        this.osResults = osResults;
        this.accessor = accessor;
    }

    /**
     * Like the other List mutators in this class, this always throws
     * UnsupportedOperationException.
     */
    @Override
    @Deprecated
    public void add(int i, E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean add(E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Returns false without any native call when size() is 0, which includes results that are not
     * loaded. Otherwise it clears every row in the results natively and returns true.
     */
    public boolean deleteAllFromRealm() {
        this.realm.checkIfValid();
        if (size() <= 0) {
            return false;
        }
        OsResults.nativeClear(this.osResults.nativePtr);
        return true;
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean contains(Object obj) {
        this.realm.checkIfValid();
        // Results that are not loaded report false for any object.
        if (this.osResults.loaded) {
            // A managed object whose row is the InvalidRow marker is rejected at once, before any
            // scan.
            if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().row == InvalidRow.INSTANCE) {
                return false;
            }
            // Linear scan over a fresh iterator, so the cost grows with the number of results.
            Iterator it = new IteratorImpl();
            while (it.hasNext()) {
                Object next = it.next();
                // Byte arrays compare by content. An element {1, 2} matches a separate array {1,
                // 2}, which plain equals would reject.
                if ((next instanceof byte[]) && (obj instanceof byte[])) {
                    if (Arrays.equals((byte[]) next, (byte[]) obj)) {
                        return true;
                    }
                } else if (next != null && next.equals(obj)) {
                    return true;
                } else if (next == null && obj == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int size() {
        this.realm.checkIfValid();
        if (this.osResults.loaded) {
            long size = this.osResults.size();
            // The native count is a long and is clamped. For example, 3,000,000,000 rows report
            // 2,147,483,647.
            return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
        }
        return 0;
    }

    @Override
    public void forEach(Consumer<? super E> consumer) {
        // Uses the desugared default implementation so the j$ interfaces get standard behaviour.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public E get(int i) {
        this.realm.checkIfValid();
        // Reads through the accessor's stored OsResults, not through an iterator's results.
        return (E) this.accessor.getValue(i);
    }

    @Override
    public Iterator<E> iterator() {
        return new IteratorImpl();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new ListIteratorImpl(0);
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        // Starts at position i, so the first next() returns element i.
        return new ListIteratorImpl(i);
    }

    @Override
    public Stream desugaredParallelStream() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    @Deprecated
    public E remove(int i) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean removeIf(Predicate<? super E> predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public void replaceAll(UnaryOperator<E> unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E set(int i, E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public void sort(Comparator<? super E> comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    @Override
    public Spliterator desugaredSpliterator() {
        return List$_CC.$default$spliterator(this);
    }

    @Override
    public Stream desugaredStream() {
        return Collection$_CC.$default$stream(this);
    }

    /**
     * Holds what is needed to turn a position into an element: the realm, the results (stored as
     * table), the element class and the field name. getValue reads the stored results, while
     * getValueFromResults reads whichever results the caller passes.
     */
    public static abstract class Accessor<T> {
        public final Class<T> clazz;
        public final String fieldName;
        public final BaseRealm realm;
        public final OsResults table;

        public abstract T getValue(int i);

        public abstract T getValueFromResults(int i, OsResults osResults);

        public Accessor(BaseRealm baseRealm, OsResults osResults, Class<T> cls, String str) {
            this.realm = baseRealm;
            this.table = osResults;
            this.clazz = cls;
            this.fieldName = str;
        }
    }

    public class IteratorImpl extends OsResults.Iterator<E> {
        public IteratorImpl() {
            super(ManagedResultsList.this.osResults);
        }

        @Override
        public E get(int i, OsResults osResults) {
            // Delegating here makes iteration use the same conversion rules as the accessor.
            return (E) ManagedResultsList.this.accessor.getValueFromResults(i, osResults);
        }
    }

    public class ListIteratorImpl extends OsResults.ListIterator<E> {
        public ListIteratorImpl(int i) {
            super(ManagedResultsList.this.osResults, i);
        }

        @Override
        public E get(int i, OsResults osResults) {
            return (E) ManagedResultsList.this.accessor.getValueFromResults(i, osResults);
        }
    }

    public static class RowAccessor<T> extends Accessor<T> {
        public RowAccessor(BaseRealm baseRealm, OsResults osResults, Class<T> cls, String str) {
            super(baseRealm, osResults, cls, str);
        }

        @Override
        public T getValue(int i) {
            BaseRealm baseRealm = this.realm;
            Class<T> cls = this.clazz;
            String str = this.fieldName;
            OsResults osResults = this.table;
            // Maps position i to a native row index through the results and fetches that row from
            // the results' table without a bounds check. It then asks the realm to build an object
            // of clazz for that row.
            return (T) baseRealm.createObject(cls, str, osResults.table.getUncheckedRow(OsResults.nativeGetRow(osResults.nativePtr, i)));
        }

        @Override
        public T getValueFromResults(int i, OsResults osResults) {
            return (T) this.realm.createObject(this.clazz, this.fieldName, osResults.table.getUncheckedRow(OsResults.nativeGetRow(osResults.nativePtr, i)));
        }
    }

    public static class DefaultAccessor<T> extends Accessor<T> {
        public DefaultAccessor(BaseRealm baseRealm, OsResults osResults, Class<T> cls, String str) {
            super(baseRealm, osResults, cls, str);
        }

        @Override
        public T getValue(int i) {
            // Returns the native value cast to T as it is, for element types that need no
            // conversion.
            return (T) OsResults.nativeGetValue(this.table.nativePtr, i);
        }

        @Override
        public T getValueFromResults(int i, OsResults osResults) {
            return (T) OsResults.nativeGetValue(osResults.nativePtr, i);
        }
    }

    public static class IntegerAccessor extends DefaultAccessor {
        public IntegerAccessor(BaseRealm baseRealm, OsResults osResults, Class cls, String str) {
            super(baseRealm, osResults, cls, str);
        }

        @Override
        public Object getValue(int i) {
            // Native integers arrive as Long and are narrowed with intValue. A stored
            // 4,294,967,297 would become 1.
            return Integer.valueOf(((Long) OsResults.nativeGetValue(this.table.nativePtr, i)).intValue());
        }

        @Override
        public Object getValueFromResults(int i, OsResults osResults) {
            Long l = (Long) OsResults.nativeGetValue(osResults.nativePtr, i);
            // A null element stays null instead of being unboxed.
            if (l == null) {
                return null;
            }
            return Integer.valueOf(l.intValue());
        }
    }

    public static class ShortAccessor extends DefaultAccessor {
        public ShortAccessor(BaseRealm baseRealm, OsResults osResults, Class cls, String str) {
            super(baseRealm, osResults, cls, str);
        }

        @Override
        public Object getValue(int i) {
            // shortValue keeps the low 16 bits, so 70,000 becomes 4,464.
            return Short.valueOf(((Long) OsResults.nativeGetValue(this.table.nativePtr, i)).shortValue());
        }

        @Override
        public Object getValueFromResults(int i, OsResults osResults) {
            Long l = (Long) OsResults.nativeGetValue(osResults.nativePtr, i);
            if (l == null) {
                return null;
            }
            return Short.valueOf(l.shortValue());
        }
    }

    public static class ByteAccessor extends DefaultAccessor {
        public ByteAccessor(BaseRealm baseRealm, OsResults osResults, Class cls, String str) {
            super(baseRealm, osResults, cls, str);
        }

        @Override
        public Object getValue(int i) {
            // byteValue keeps the low 8 bits, so 300 becomes 44.
            return Byte.valueOf(((Long) OsResults.nativeGetValue(this.table.nativePtr, i)).byteValue());
        }

        @Override
        public Object getValueFromResults(int i, OsResults osResults) {
            Long l = (Long) OsResults.nativeGetValue(osResults.nativePtr, i);
            if (l == null) {
                return null;
            }
            return Byte.valueOf(l.byteValue());
        }
    }

    public static class RealmAnyAccessor extends DefaultAccessor {
        public RealmAnyAccessor(BaseRealm baseRealm, OsResults osResults, Class cls, String str) {
            super(baseRealm, osResults, cls, str);
        }

        @Override
        public Object getValue(int i) {
            // Converts the native any value with RealmAnyHelper, using this realm, and wraps the
            // result in RealmValueType.
            return new RealmValueType(RealmAnyHelper.fromNativeRealmAny(this.realm, (NativeRealmAny) OsResults.nativeGetValue(this.table.nativePtr, i)));
        }

        @Override
        public Object getValueFromResults(int i, OsResults osResults) {
            return new RealmValueType(RealmAnyHelper.fromNativeRealmAny(this.realm, (NativeRealmAny) OsResults.nativeGetValue(osResults.nativePtr, i)));
        }
    }

    /**
     * Row results always get a RowAccessor. Value results are matched by exact class identity, so
     * any other class, including int.class, gets DefaultAccessor. For example, forValues true with
     * Short.class yields ShortAccessor, and forValues false with Short.class still yields
     * RowAccessor.
     */
    public static <T> Accessor<T> createAccessor(boolean forValues, BaseRealm baseRealm, OsResults osResults, Class<T> cls, String str) {
        if (!forValues) {
            return new RowAccessor(baseRealm, osResults, cls, str);
        }
        if (cls == Integer.class) {
            return new IntegerAccessor(baseRealm, osResults, Integer.class, str);
        }
        if (cls == Short.class) {
            return new ShortAccessor(baseRealm, osResults, Short.class, str);
        }
        if (cls == Byte.class) {
            return new ByteAccessor(baseRealm, osResults, Byte.class, str);
        }
        if (cls == RealmValueType.class) {
            return new RealmAnyAccessor(baseRealm, osResults, RealmValueType.class, str);
        }
        return new DefaultAccessor(baseRealm, osResults, cls, str);
    }
}
