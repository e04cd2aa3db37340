// Stand-in for Realm's ProxyState: the Realm and row a generated proxy reads and writes.
package io.realm;

import io.realm.internal.Row;
import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState() { this.model = null; }
    public ProxyState(E model) { this.model = model; }

    public BaseRealm getRealm$realm() { return realm; }
    public void setRealm$realm(BaseRealm realm) { this.realm = realm; }
    public Row getRow$realm() { return row; }
    public void setRow$realm(Row row) { this.row = row; }
    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }
    public void setAcceptDefaultValue$realm(boolean v) { this.acceptDefaultValue = v; }
    public List<String> getExcludeFields$realm() { return excludeFields; }
    public void setExcludeFields$realm(List<String> v) { this.excludeFields = v; }
    public boolean isUnderConstruction() { return underConstruction; }
    public void setConstructionFinished() { underConstruction = false; excludeFields = null; }
    public void finishConstruction() { setConstructionFinished(); }
    public void c() { setConstructionFinished(); }

    /** Checks that a value given to a link setter is a valid object of this Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != realm) throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }

    public void a(RealmModel value) { checkValidObject(value); }

    /** Kept for the proxies' link setters; the in-memory store needs no extra bookkeeping. */
    public void addRelatedObject(RealmModel value) {
    }

    public boolean isLoaded() { return true; }
    public void load() {}
}
