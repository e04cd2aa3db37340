// Stand-in for Realm's DynamicRealmObject: a row of the in-memory store read and written by field name.
package io.realm;

import io.realm.internal.Row;

public class DynamicRealmObject implements RealmModel {
    final BaseRealm realm;
    final Row row;

    public DynamicRealmObject(BaseRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }

    long col(String field) {
        long c = row.getColumnKey(field);
        if (c < 0) throw new IllegalArgumentException("Illegal Argument: Field not found: " + field);
        return c;
    }

    /** A link field gives the linked object (or null); other fields give the stored value. */
    public Object get(String field) {
        long c = col(field);
        if (row.getColumnType(c) == RealmFieldType.OBJECT) return getObject(field);
        return row.getTable().get(row.getObjectKey(), c);
    }

    public DynamicRealmObject getObject(String field) {
        Object key = row.getTable().get(row.getObjectKey(), col(field));
        if (key == null) return null;
        return new DynamicRealmObject(realm, row.getTable().getLinkTarget(col(field)).getUncheckedRow((Long) key));
    }

    public void setObject(String field, DynamicRealmObject value) {
        row.getTable().set(row.getObjectKey(), col(field), value == null ? null : value.row.getObjectKey());
    }

    public Object getValue(String field) { return get(field); }
    public long getLong(String field) { return row.getLong(col(field)); }
    public int getInt(String field) { return (int) row.getLong(col(field)); }
    public boolean getBoolean(String field) { return row.getBoolean(col(field)); }
    public float getFloat(String field) { return row.getFloat(col(field)); }
    public String getString(String field) { return row.getString(col(field)); }
    public boolean isNull(String field) { return row.isNull(col(field)); }
    public boolean hasField(String field) { return row.getColumnKey(field) >= 0; }

    public void set(String field, Object value) {
        // A String is stored as given even in a numeric or boolean field, whereas Realm parses it
        // to the field's type.
        if (value instanceof DynamicRealmObject || (value == null && row.getColumnType(col(field)) == RealmFieldType.OBJECT)) setObject(field, (DynamicRealmObject) value);
        else row.getTable().set(row.getObjectKey(), col(field), value);
    }
    public void setValue(String field, Object value) { set(field, value); }
    public void setInt(String field, int value) { row.setLong(col(field), value); }
    public void setLong(String field, long value) { row.setLong(col(field), value); }
    public void setBoolean(String field, boolean value) { row.setBoolean(col(field), value); }
    public void setFloat(String field, float value) { row.setFloat(col(field), value); }
    public void setString(String field, String value) { row.setString(col(field), value); }
    public void setNull(String field) { row.setNull(col(field)); }
    public void put(String field, Object value) { set(field, value); }
    public void deleteFromRealm() { row.getTable().deleteRow(row.getObjectKey()); }
}
