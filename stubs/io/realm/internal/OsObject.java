// Stand-in for Realm's OsObject: creates rows in an in-memory Table.
package io.realm.internal;

public class OsObject {
    public static UncheckedRow createRow(Table table) {
        return table.getUncheckedRow(table.newRow());
    }

    public static UncheckedRow createRowWithPrimaryKey(Table table, long pkColumn, Object primaryKeyValue) {
        if (table.findFirst(pkColumn, primaryKeyValue) != Table.NO_MATCH) Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        long key = table.newRow();
        table.set(key, pkColumn, primaryKeyValue);
        return table.getUncheckedRow(key);
    }

    public static long createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return createRowWithPrimaryKey(table, table.getPrimaryKeyColumn(), primaryKeyValue).getObjectKey();
    }

    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        return createWithPrimaryKey(table, primaryKeyValue);
    }

    public static long create(Table table) {
        return table.newRow();
    }
}
