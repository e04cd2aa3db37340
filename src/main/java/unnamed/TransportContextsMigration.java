/*
 * Schema migration that adds an extras BLOB column to transport_contexts, builds a unique index
 * over backend_name, priority and extras, and then drops the contexts_backend_priority index.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class TransportContextsMigration implements SqliteMigrations.Migration
{

    public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();

    @Override
    public final void migrate(SQLiteDatabase database)
    {
        final List<SqliteMigrations.Migration> list = SqliteMigrations.migrations;
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The ALTER gives existing rows NULL extras, and the new index is created before the old
        // one is dropped.
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL(("DROP INDEX contexts_backend_priority"));
    }
}
