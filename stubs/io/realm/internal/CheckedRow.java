// Stand-in for Realm's CheckedRow: the same in-memory row with the checks of UncheckedRow.
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    public CheckedRow(NativeContext context, Table table, long objectKey) {
        super(context, table, objectKey);
    }

    public CheckedRow(UncheckedRow row) {
        super(row.table, row.key);
    }
}
