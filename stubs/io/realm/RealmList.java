// Stand-in for Realm's RealmList: a plain list while unmanaged; once managed, a view of a row's list column
// (links to model objects, or plain values such as strings).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Managed behaviour here comes from the in-memory OsList, so native checks such as needing a write
 * transaction exist only as far as that list makes them.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> unmanaged;
    final Class<E> clazz;
    final OsList osList;
    final BaseRealm realm;

    public RealmList() {
        unmanaged = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        for (E e : objects) unmanaged.add(e);
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    @Override public boolean isManaged() { return realm != null; }
    public boolean q() { return isManaged(); }
    public boolean isValid() { return realm == null || (!realm.isClosed() && osList.isValid()); }
    public OsList getOsList() { return osList; }

    boolean isModelList() { return clazz != null && RealmModel.class.isAssignableFrom(clazz); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int index) {
        if (!isManaged()) return unmanaged.get(index);
        realm.checkIfValid();
        if (isModelList()) return (E) realm.get((Class) clazz, null, osList.getUncheckedRow(index).getObjectKey());
        Object v = osList.getValue(index);
        if (v instanceof Long && clazz == Integer.class) return (E) Integer.valueOf(((Long) v).intValue());
        return (E) v;
    }

    /** The first element; an empty list throws IndexOutOfBoundsException. */
    public E first() {
        return get(0);
    }

    @Override
    public int size() {
        if (!isManaged()) return unmanaged.size();
        realm.checkIfValid();
        return (int) osList.size();
    }

    private long keyOf(E element) {
        if (!(element instanceof RealmObjectProxy) || ((RealmObjectProxy) element).realmGet$proxyState().getRealm$realm() == null) {
            // An unmanaged element is always passed to copyToRealm. Realm instead uses
            // copyToRealmOrUpdate for classes with a primary key and refuses an object managed by
            // another Realm. This stub links a managed proxy whatever Realm holds it.
            element = (E) ((Realm) realm).copyToRealm((RealmModel) element);
        }
        return ((RealmObjectProxy) element).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public void add(int index, E element) {
        if (!isManaged()) { unmanaged.add(index, element); modCount++; return; }
        realm.checkIfValid();
        if (isModelList()) osList.insertRow(index, keyOf(element));
        else osList.insertValue(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        if (!isManaged()) return unmanaged.set(index, element);
        E old = get(index);
        if (isModelList()) osList.setRow(index, keyOf(element));
        else osList.setValue(index, element);
        return old;
    }

    @Override
    public E remove(int index) {
        if (!isManaged()) { modCount++; return unmanaged.remove(index); }
        E old = get(index);
        osList.remove(index);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) { unmanaged.clear(); modCount++; return; }
        // Realm checks that the Realm is still valid before clearing a managed list. This stub
        // skips that check.
        osList.removeAll();
        modCount++;
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (!isManaged()) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (size() == 0) return false;
        osList.deleteAll();
        return true;
    }

    public boolean addAll(Collection<? extends E> c) {
        boolean changed = false;
        for (E e : c) { add(size(), e); changed = true; }
        return changed;
    }
}
