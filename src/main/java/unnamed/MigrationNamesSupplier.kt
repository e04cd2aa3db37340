package unnamed

class MigrationNamesSupplier(
        val state: MigrationState
) : DynamicProvider<Array<String>> {

    override fun call(): Array<String> {
        val result = mutableListOf<String>()

        // The current name always comes first, then the under-migration entry if present, then one
        // entry per scoped migration.
        result += state.current.name
        val underMigration = state.underMigration
        if (underMigration != null) {
            result += "under-migration:${underMigration.name}"
        }

        state.scoped.forEach {(scope, migration) ->
            result += StringBuilderUtil.newBuilder('@').append(scope).append(':').append(migration.name).toString()
        }

        return result.toTypedArray()
    }
}
