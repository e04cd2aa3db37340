// Stand-in for Realm's Property: a persisted column description held in memory.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
    static final int NULLABLE_FLAG = 1 << 16;

    public final String name;
    public final RealmFieldType type;
    public final boolean required;
    public final boolean primaryKey;
    public final boolean indexed;
    public final String linkedClassName;

    public Property(String name, RealmFieldType type, boolean required, boolean primaryKey, boolean indexed, String linkedClassName) {
        this.name = name;
        this.type = type;
        this.required = required;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.linkedClassName = linkedClassName;
    }

    /**
     * The code is the enum ordinal, with bit 16 set when the column is nullable, unlike Realm,
     * which maps each type to its own core type code and flag.
     */
    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? 0 : NULLABLE_FLAG);
    }

    public static int a(RealmFieldType type, boolean required) {
        return convertFromRealmFieldType(type, required);
    }

    static Property fromCode(String name, int code, boolean isPk, boolean isIndexed, String linked) {
        RealmFieldType type = RealmFieldType.values()[code & 0xFFFF];
        return new Property(name, type, (code & NULLABLE_FLAG) == 0, isPk, isIndexed, linked);
    }

    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimary, boolean isIndexed) {
        return NativeHandles.register(fromCode(name, type, isPrimary, isIndexed, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        return NativeHandles.register(fromCode(name, type, false, false, linkedClassName));
    }
}
