package unnamed;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

/** Realm's ManagedListOperator: reads and writes the values of one managed list of a value type. */
public abstract class ListAdapter {
    public final BaseRealm realm;
    public final OsList osList;
    public final Class clazz;

    public ListAdapter(BaseRealm realm, OsList osList, Class clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract void validate(Object obj);

    public abstract void add(Object obj);

    public abstract Object get(int i);

    public abstract void set(int i, Object obj);

    public abstract void insert(int i, Object obj);
}
