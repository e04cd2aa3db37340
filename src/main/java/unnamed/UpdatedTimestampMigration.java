package unnamed;

public final class UpdatedTimestampMigration implements ObjectSchema.Transaction {

    public static final UpdatedTimestampMigration INSTANCE = new UpdatedTimestampMigration();

    @Override
    public final void migrate(final DynamicRecord dynamicRealmObject) {
        // Copies createdTimestampS into updatedTimestampS, so each migrated record starts with an
        // update time equal to its creation time.
        dynamicRealmObject.setValue("updatedTimestampS", dynamicRealmObject.getValue("createdTimestampS"));
    }
}
