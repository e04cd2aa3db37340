// Stand-in for Realm's RealmObjectSchema: the fields of one class of the in-memory store, editable by
// migrations. Shrunk names: a = addField, b = addRealmListField(schema), c = addRealmListField(class),
// d = addRealmObjectField, j = removeField, k = removePrimaryKey, l = setRequired, m = transform.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import java.util.Arrays;
import java.util.Date;

public class RealmObjectSchema {
    final BaseRealm realm;
    public final Table table;
    /** The table under its shrunk name (the first-commit stores read schema.f(cls).f). */
    public final Table f;
    final ColumnInfo columnInfo;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(BaseRealm realm, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.table = table;
        this.f = table;
        this.columnInfo = columnInfo;
    }

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        this(realm, table, null);
    }

    public String getClassName() { return table.getClassName(); }
    public boolean hasField(String field) { return table.getColumnKey(field) >= 0; }

    /**
     * Any class not listed falls through to INTEGER. Realm throws IllegalArgumentException for a
     * field type it doesn't support.
     */
    static RealmFieldType typeOf(Class<?> c) {
        if (c == String.class) return RealmFieldType.STRING;
        if (c == boolean.class || c == Boolean.class) return RealmFieldType.BOOLEAN;
        if (c == float.class || c == Float.class) return RealmFieldType.FLOAT;
        if (c == double.class || c == Double.class) return RealmFieldType.DOUBLE;
        if (c == Date.class) return RealmFieldType.DATE;
        if (c == byte[].class) return RealmFieldType.BINARY;
        return RealmFieldType.INTEGER;
    }

    public RealmObjectSchema addField(String field, Class<?> type, FieldAttribute... attributes) {
        // Only REQUIRED is read from the attributes. Realm also applies PRIMARY_KEY and INDEXED,
        // and throws IllegalArgumentException when the field name already exists. This stub checks
        // neither.
        boolean required = type.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        long col = table.addColumn(typeOf(type), field, true);
        for (Long key : table.keys()) table.set(key, col, required ? defaultOf(typeOf(type)) : null);
        if (required) table.setColumnRequired(col, true);
        return this;
    }

    static Object defaultOf(RealmFieldType t) {
        switch (t) {
            case STRING: return "";
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case INTEGER: return 0L;
            default: return null;
        }
    }

    public RealmObjectSchema addRealmObjectField(String field, RealmObjectSchema target) {
        table.addColumnLink(RealmFieldType.OBJECT, field, target.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String field, RealmObjectSchema target) {
        table.addColumnLink(RealmFieldType.LIST, field, target.table);
        return this;
    }

    /** A list of values of the given type (String gives STRING_LIST); existing objects get an empty list. */
    public RealmObjectSchema addRealmListField(String field, Class<?> type) {
        table.addColumn(RealmFieldType.valueOf(typeOf(type).name() + "_LIST"), field, false);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (table.getPrimaryKeyColumn() == Table.NO_MATCH) throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        table.setColumnPrimaryKey(table.getPrimaryKeyColumn(), false);
        return this;
    }

    public RealmObjectSchema removeField(String field) {
        if (!hasField(field)) throw new IllegalStateException(field + " does not exist.");
        table.removeColumn(table.getColumnKey(field));
        return this;
    }
    /**
     * Neither renameField nor setRequired checks that the field exists, or that the new name is
     * free, before the column key is looked up, unlike Realm, which throws for these.
     */
    public RealmObjectSchema renameField(String from, String to) { table.renameColumn(table.getColumnKey(from), to); return this; }
    public RealmObjectSchema setRequired(String field, boolean required) { table.setColumnRequired(table.getColumnKey(field), required); return this; }
    public RealmObjectSchema setNullable(String field, boolean nullable) { return setRequired(field, !nullable); }

    public RealmObjectSchema transform(Function function) {
        for (Long key : table.keys()) function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(key)));
        return this;
    }

    public RealmObjectSchema a(String field, Class<?> type, FieldAttribute... attributes) { return addField(field, type, attributes); }
    public RealmObjectSchema m(Function function) { return transform(function); }
    public RealmObjectSchema j(String field) { return removeField(field); }
    public RealmObjectSchema b(String field, RealmObjectSchema target) { return addRealmListField(field, target); }
    public RealmObjectSchema c(String field, Class<?> type) { return addRealmListField(field, type); }
    public RealmObjectSchema d(String field, RealmObjectSchema target) { return addRealmObjectField(field, target); }
    public RealmObjectSchema k() { return removePrimaryKey(); }
    public RealmObjectSchema l(String field, boolean required) { return setRequired(field, required); }
}
