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
    default OsList R(long col, RealmFieldType type) { return getValueList(col, type); }
    default long L(long col) { return getLong(col); }
    default void P(long col, long value) { setLong(col, value); }
    default OsList O(long col) { return getModelList(col); }
    default boolean U(long col) { return isNull(col); }
    default String M(long col) { return getString(col); }
    default void e0(long col) { nullifyLink(col); }
    default void n(long col, float value) { setFloat(col, value); }
    default void j(long col, String value) { setString(col, value); }
    default boolean G(long col) { return getBoolean(col); }
    default long H(long col) { return getLink(col); }
    default float I(long col) { return getFloat(col); }
    default void N(long col, long value) { setLink(col, value); }
    default boolean s(long col) { return isNullLink(col); }
    default void u(long col) { setNull(col); }
    default void w(long col, boolean value) { setBoolean(col, value); }
}
