// Stand-in for Realm's OsObject: creates rows in an in-memory Table.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.newRow();
    }

    public static long createRowWithPrimaryKey(Table table, long pkColumn, Object primaryKeyValue) {
        if (table.findFirst(pkColumn, primaryKeyValue) != Table.NO_MATCH) Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        long key = table.newRow();
        table.set(key, pkColumn, primaryKeyValue);
        return key;
    }

    public static long createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return createRowWithPrimaryKey(table, table.getPrimaryKeyColumn(), primaryKeyValue);
    }

    public static long create(Table table) {
        return table.newRow();
    }
}
