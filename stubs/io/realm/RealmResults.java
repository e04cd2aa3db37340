// Stand-in for Realm's RealmResults: the objects a query found, kept live over the in-memory table.
package io.realm;

import io.realm.internal.OsResults;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final BaseRealm realm;
    final Class<E> classSpec;
    public final OsResults osResults;
    final String className;

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        this.classSpec = clazz;
        this.className = null;
    }

    RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz, String className) {
        this.realm = realm;
        this.osResults = osResults;
        this.classSpec = clazz;
        this.className = className;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int index) {
        realm.checkIfValid();
        if (classSpec == DynamicRealmObject.class) return (E) new DynamicRealmObject(realm, osResults.getUncheckedRow(index));
        return (E) realm.get((Class) classSpec, null, osResults.getKey(index));
    }

    @Override public int size() { return (int) osResults.size(); }
    @Override public boolean isManaged() { return true; }
    /**
     * This only checks that the Realm is open. Realm asks the native results whether they are
     * still valid.
     */
    public boolean isValid() { return !realm.isClosed(); }
    public boolean isLoaded() { return true; }
    public boolean load() { return true; }

    /** The results' iterator (shrunk name g). */
    public class g extends OsResults.Iterator<E> {
        @Override protected int count() { return size(); }
        @Override protected E at(int index) { return get(index); }
    }

    public E first() { if (isEmpty()) throw new IndexOutOfBoundsException("No results were found."); return get(0); }
    public E first(E defaultValue) { return isEmpty() ? defaultValue : get(0); }
    public E last() { if (isEmpty()) throw new IndexOutOfBoundsException("No results were found."); return get(size() - 1); }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (size() == 0) return false;
        osResults.clear();
        return true;
    }

    /**
     * Unlike Realm, which checks that the Realm is valid and in a write transaction, neither
     * delete method checks anything before deleting.
     */
    public boolean deleteFirstFromRealm() { if (isEmpty()) return false; osResults.delete(0); return true; }
    public boolean deleteLastFromRealm() { if (isEmpty()) return false; osResults.delete(size() - 1); return true; }

    public RealmResults<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmResults<E> sort(String field, Sort order) {
        OsResults sorted = new OsResults(osResults.getTable(), osResults.where());
        sorted.sort(Collections.singletonList(field), Collections.singletonList(order.getValue()));
        return new RealmResults<>(realm, sorted, classSpec);
    }

    public RealmResults<E> sort(String f1, Sort o1, String f2, Sort o2) {
        OsResults sorted = new OsResults(osResults.getTable(), osResults.where());
        sorted.sort(Arrays.asList(f1, f2), Arrays.asList(o1.getValue(), o2.getValue()));
        return new RealmResults<>(realm, sorted, classSpec);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> where() { return new RealmQuery(realm, classSpec, osResults.where()); }
}
