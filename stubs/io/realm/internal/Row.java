// Stand-in for Realm's Row interface: typed access to one stored object.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.Date;

public interface Row {
    long getColumnCount();
    String[] getColumnNames();
    long getColumnKey(String columnName);
    RealmFieldType getColumnType(long columnKey);
    Table getTable();
    long getObjectKey();
    boolean isValid();
    long getLong(long columnKey);
    boolean getBoolean(long columnKey);
    float getFloat(long columnKey);
    double getDouble(long columnKey);
    Date getDate(long columnKey);
    String getString(long columnKey);
    byte[] getBinaryByteArray(long columnKey);
    long getLink(long columnKey);
    boolean isNullLink(long columnKey);
    OsList getModelList(long columnKey);
    OsList getValueList(long columnKey, RealmFieldType fieldType);
    boolean isNull(long columnKey);
    void setLong(long columnKey, long value);
    void setBoolean(long columnKey, boolean value);
    void setFloat(long columnKey, float value);
    void setDouble(long columnKey, double value);
    void setDate(long columnKey, Date date);
    void setString(long columnKey, String value);
    void setBinaryByteArray(long columnKey, byte[] data);
    void setLink(long columnKey, long value);
    void nullifyLink(long columnKey);
    void setNull(long columnKey);

    default long getIndex() { return getObjectKey(); }
    default long f0() { return getObjectKey(); }
    default Table r() { return getTable(); }
}
