/*
 * Stores BSON ObjectId values in a native Realm list. validate accepts only null or an ObjectId
 * and throws otherwise; add, set and insert send either a null call or the id's string form to the
 * matching OsList native method, passing osList.j with it, and get casts what OsList.getValue
 * returns.
 */
package unnamed;
import io.realm.Realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

public final class ObjectIdListAdapter extends ListAdapter {
    public ObjectIdListAdapter(Realm realm, OsList osList, Class cls) {
        super(realm, osList, cls);
    }

    @Override
    public void validate(Object obj) {
        if (obj == null || (obj instanceof ObjectId)) {
            return;
        }
        // Formats with Locale.ENGLISH so the message reads the same on every device locale.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.ObjectId", obj.getClass().getName()));
    }

    @Override
    public void add(Object obj) {
        OsList osList = this.osList;
        ObjectId objectId = (ObjectId) obj;
        long j = osList.j;
        if (objectId == null) {
            OsList.nativeAddNull(j);
        } else {
            OsList.nativeAddObjectId(j, objectId.toString());
        }
    }

    @Override
    public Object get(int i) {
        return (ObjectId) osList.getValue(i);
    }

    @Override
    public void set(int i, Object obj) {
        OsList osList = this.osList;
        ObjectId objectId = (ObjectId) obj;
        // The int index is widened to long for the native set and insert calls.
        long j = i;
        long j2 = osList.j;
        if (objectId == null) {
            OsList.nativeSetNull(j2, j);
        } else {
            OsList.nativeSetObjectId(j2, j, objectId.toString());
        }
    }

    @Override
    public void insert(int i, Object obj) {
        OsList osList = this.osList;
        ObjectId objectId = (ObjectId) obj;
        long j = i;
        long j2 = osList.j;
        if (objectId == null) {
            OsList.nativeInsertNull(j2, j);
        } else {
            OsList.nativeInsertObjectId(j2, j, objectId.toString());
        }
    }
}
