// Stand-in for Realm's RealmObject: base of the models. Building a proxy injects its context first, as
// Realm's bytecode transformer makes the model constructors do.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) return object != null;
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = state.getRow$realm();
        return row != null && row.isValid() && state.getRealm$realm() != null && !state.getRealm$realm().isClosed();
    }

    /**
     * This is always false in this stub, and so is isFrozen() on the instance. Realm reports
     * whether the object's Realm is frozen.
     */
    public static <E extends RealmModel> boolean isFrozen(E object) { return false; }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (object instanceof DynamicRealmObject) { ((DynamicRealmObject) object).deleteFromRealm(); return; }
        if (!(object instanceof RealmObjectProxy)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (state.getRow$realm() == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        state.getRealm$realm().checkIfValid();
        state.getRow$realm().getTable().deleteRow(state.getRow$realm().getObjectKey());
    }

    public final void deleteFromRealm() { deleteFromRealm(this); }
    public final boolean isManaged() { return isManaged(this); }
    public final boolean isValid() { return isValid(this); }
    public final boolean isFrozen() { return false; }
}
