/*
 * A schema step that adds a nullable text column payload_encoding to the events table, shared
 * through one static instance; running it again on the same database makes SQLite reject the
 * duplicate column.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class AddPayloadEncodingMigration implements EventSchema.SchemaStep {
    public static final AddPayloadEncodingMigration instance = new AddPayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase database) {
        List<EventSchema.SchemaStep> list = EventSchema.migrations;
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
