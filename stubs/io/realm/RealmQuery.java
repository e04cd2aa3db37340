// Stand-in for Realm's RealmQuery: builds a TableQuery over the in-memory table of a model class and
// returns results or the first match as proxies. Shrunk names: a = contains, d(f,v) = equalTo, e = equalTo
// with case, h/i = isNotNull/isNull, j = or, k/l = sort, b = count, f = findAll, g = findFirst, d() = validate.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    public final TableQuery k;
    public final TableQuery c;
    final List<String> sortFields = new ArrayList<>();
    final List<Boolean> sortAscending = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, realm.schema.getTable((Class) clazz).where());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmQuery(BaseRealm realm, Class<E> clazz, TableQuery query) {
        if (!RealmModel.class.isAssignableFrom(clazz)) throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.schema.getTable((Class) clazz);
        this.k = query;
        this.c = query;
    }

    @SuppressWarnings("unchecked")
    RealmQuery(DynamicRealm realm, String className) {
        this.realm = realm;
        this.clazz = (Class<E>) DynamicRealmObject.class;
        this.table = realm.sharedRealm.getTable(className);
        this.k = table.where();
        this.c = k;
    }

    public RealmQuery<E> equalTo(String field, Object value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String field, Object value, Case casing) { realm.checkIfValid(); k.equalTo(field, value, casing); return this; }
    /**
     * Unlike Realm, none of the comparison, null and group methods except equalTo and contains
     * call realm.checkIfValid() first, so a closed Realm is only noticed at count or findAll.
     */
    public RealmQuery<E> notEqualTo(String field, Object value) { k.notEqualTo(null, field, RealmAny.valueOf(value)); return this; }
    public RealmQuery<E> contains(String field, String value) { return contains(field, value, Case.SENSITIVE); }
    public RealmQuery<E> contains(String field, String value, Case casing) { realm.checkIfValid(); k.contains(null, field, RealmAny.valueOf(value), casing); return this; }
    public RealmQuery<E> greaterThan(String field, Object value) { k.greaterThan(null, field, RealmAny.valueOf(value)); return this; }
    public RealmQuery<E> greaterThanOrEqualTo(String field, Object value) { k.greaterThanOrEqual(null, field, RealmAny.valueOf(value)); return this; }
    public RealmQuery<E> lessThan(String field, Object value) { k.lessThan(null, field, RealmAny.valueOf(value)); return this; }
    public RealmQuery<E> lessThanOrEqualTo(String field, Object value) { k.lessThanOrEqual(null, field, RealmAny.valueOf(value)); return this; }
    public RealmQuery<E> between(String field, Object from, Object to) { greaterThanOrEqualTo(field, from); return lessThanOrEqualTo(field, to); }
    public RealmQuery<E> isNull(String field) { k.isNull(null, field); return this; }
    public RealmQuery<E> isNotNull(String field) { k.isNotNull(null, field); return this; }
    public RealmQuery<E> beginGroup() { k.beginGroup(); return this; }
    public RealmQuery<E> endGroup() { k.endGroup(); return this; }
    public RealmQuery<E> or() { k.or(); return this; }
    public RealmQuery<E> and() { return this; }
    /**
     * This returns the query unchanged, so the next condition is not negated. In Realm, not()
     * negates the condition that follows it.
     */
    public RealmQuery<E> not() { return this; }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }
    public RealmQuery<E> sort(String field, Sort order) { sortFields.add(field); sortAscending.add(order.getValue()); return this; }
    /** Sort order as the shrunk callers pass it: 1 = ASCENDING, 2 = DESCENDING. */
    public RealmQuery<E> sort(String field, int order) { return sort(field, order == 2 ? Sort.DESCENDING : Sort.ASCENDING); }
    public RealmQuery<E> sort(String f1, Sort o1, String f2, Sort o2) { sort(f1, o1); return sort(f2, o2); }

    public long count() { realm.checkIfValid(); return k.count(); }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        k.validateQuery();
        OsResults results = new OsResults(table, k);
        if (!sortFields.isEmpty()) results.sort(sortFields, sortAscending);
        return new RealmResults<>(realm, results, clazz, table.getClassName());
    }

    /**
     * This runs the query at once on the calling thread and returns loaded results. Realm runs it
     * in the background and returns results that load later.
     */
    public RealmResults<E> findAllAsync() { return findAll(); }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    // shrunk names
    public RealmQuery<E> a(String field, String value, Case casing) { return contains(field, value, casing); }
    /** Case as the shrunk callers pass it: 2 = INSENSITIVE. */
    public RealmQuery<E> contains(String field, String value, int casing) { return contains(field, value, casing == 2 ? Case.INSENSITIVE : Case.SENSITIVE); }
    public RealmQuery<E> a(String field, String value, int casing) { return contains(field, value, casing == 2 ? Case.INSENSITIVE : Case.SENSITIVE); }
    public RealmQuery<E> d(String field, Object value) { return equalTo(field, value); }
    public RealmQuery<E> e(String field, String value, Case casing) { return equalTo(field, value, casing); }
    /** Case as the shrunk callers pass it: 1 = SENSITIVE, 2 = INSENSITIVE. */
    public RealmQuery<E> e(String field, String value, int casing) { return equalTo(field, value, casing == 2 ? Case.INSENSITIVE : Case.SENSITIVE); }
    public RealmQuery<E> h(String field) { return isNotNull(field); }
    public RealmQuery<E> i(String field) { return isNull(field); }
    public RealmQuery<E> j() { return or(); }
    public RealmQuery<E> k(String field, Sort order) { return sort(field, order); }
    public RealmQuery<E> k(String field, int order) { return sort(field, order); }
    public RealmQuery<E> l(String f1, Sort o1, String f2, Sort o2) { return sort(f1, o1, f2, o2); }
    /** Sort orders as the shrunk callers pass them: 1 = ASCENDING, 2 = DESCENDING. */
    public RealmQuery<E> l(String f1, int o1, String f2, int o2) { return sort(f1, o1 == 2 ? Sort.DESCENDING : Sort.ASCENDING, f2, o2 == 2 ? Sort.DESCENDING : Sort.ASCENDING); }
    public long b() { return count(); }
    public RealmResults<E> f() { return findAll(); }
    public E g() { return findFirst(); }
    public void d() { k.validateQuery(); }
}
