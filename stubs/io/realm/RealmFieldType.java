// Stand-in for Realm's RealmFieldType: the column types of the in-memory store.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, DECIMAL128, OBJECT_ID, UUID, MIXED, TYPED_LINK,
    LIST, LINKING_OBJECTS, INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST,
    DECIMAL128_LIST, OBJECT_ID_LIST, UUID_LIST, MIXED_LIST;

    public boolean isList() { return name().endsWith("LIST"); }
    public int getNativeValue() { return ordinal(); }
}
