package unnamed;

public final class ManualModificationsMigration implements ObjectSchema.Transaction {

    public static final ManualModificationsMigration INSTANCE = new ManualModificationsMigration();

    @Override
    public final void migrate(final DynamicRecord dynamicRealmObject) {
        // Every migrated record starts with modificationsMadeManually set to false.
        dynamicRealmObject.setBoolean("modificationsMadeManually", false);
    }
}
