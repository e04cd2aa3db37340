/*
 * Lists Jsr305Settings as strings: the global level name, an under-migration entry when a
 * migration level is set, and one entry for each annotation-specific level.
 */
package unnamed

import java.util.concurrent.Callable
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings

class MigrationNamesSupplier(
        val state: Jsr305Settings
) : Callable<Array<String>> {

    override fun call(): Array<String> {
        val result = mutableListOf<String>()

        result += state.globalLevel.name
        val underMigration = state.migrationLevel
        if (underMigration != null) {
            result += "under-migration:${underMigration.name}"
        }

        // Each entry has the form @scope:levelName.
        state.userDefinedLevelForSpecificAnnotation.forEach {(scope, migration) ->
            result += StringBuilderUtil.newBuilder('@').append(scope).append(':').append(migration.name).toString()
        }

        return result.toTypedArray()
    }
}
