package unnamed;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import android.content.res.Resources;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Runs every store migration step whose target version is above the stored version.
 */
public final class RealmStoreMigration implements RealmMigration {

    public final Logger logger;
    public final DataSource preconditions;
    public final Resources resources;

    /**
     * Every dependency is null-checked here, so a missing one fails at construction rather than
     * during a migration.
     */
    public RealmStoreMigration(Logger mLogger, DataSource mPreconditions, Resources mResources) {
        Intrinsics.e(mLogger, "mLogger");
        Intrinsics.e(mPreconditions, "mPreconditions");
        Intrinsics.e(mResources, "mResources");
        logger = mLogger;
        preconditions = mPreconditions;
        resources = mResources;
    }


    /**
     * Steps run in the listed order, each at most once per call. newVersion is never read, so
     * every step with a target above oldVersion runs.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.e(realm, "realm");
        // This check comes before any step; if it throws, no step runs and the schema is left as
        // it was.
        preconditions.check();
        // All steps share this one schema object from the realm being migrated.
        RealmSchema schema = realm.r;
        // Example: a store at version 5 skips targets 2 to 5 and runs every step from target 6
        // through 77, in that order.
        migrateIfNeeded(oldVersion, 2L, new MigrationStep0(7, schema));
        migrateIfNeeded(oldVersion, 3L, new MigrationStep1(3, this, schema));
        migrateIfNeeded(oldVersion, 4L, new MigrationStep1(6, this, schema));
        migrateIfNeeded(oldVersion, 5L, new MigrationStep1(8, this, schema));
        migrateIfNeeded(oldVersion, 6L, new MigrationStep1(10, this, schema));
        migrateIfNeeded(oldVersion, 7L, new MigrationStep1(13, this, schema));
        migrateIfNeeded(oldVersion, 8L, new MigrationStep0(59, schema));
        migrateIfNeeded(oldVersion, 9L, new MigrationStep0(60, schema));
        migrateIfNeeded(oldVersion, 10L, new MigrationStep0(61, schema));
        migrateIfNeeded(oldVersion, 11L, new MigrationStep0(0, schema));
        migrateIfNeeded(oldVersion, 12L, new MigrationStep0(1, schema));
        // Some steps take the DynamicRealm itself rather than this migration; keep the argument
        // each step was built with.
        migrateIfNeeded(oldVersion, 13L, new MigrationStep1(0, realm, schema));
        migrateIfNeeded(oldVersion, 14L, new MigrationStep1(1, realm, schema));
        migrateIfNeeded(oldVersion, 15L, new MigrationStep0(2, schema));
        migrateIfNeeded(oldVersion, 16L, new MigrationStep0(3, schema));
        migrateIfNeeded(oldVersion, 17L, new MigrationStep0(4, schema));
        migrateIfNeeded(oldVersion, 18L, new MigrationStep1(2, this, schema));
        migrateIfNeeded(oldVersion, 19L, new MigrationStep0(5, schema));
        migrateIfNeeded(oldVersion, 20L, new MigrationStep0(6, schema));
        migrateIfNeeded(oldVersion, 21L, new MigrationStep0(8, schema));
        migrateIfNeeded(oldVersion, 22L, new MigrationStep0(9, schema));
        migrateIfNeeded(oldVersion, 23L, new MigrationStep0(10, schema));
        migrateIfNeeded(oldVersion, 24L, new MigrationStep0(11, schema));
        migrateIfNeeded(oldVersion, 25L, new MigrationStep0(12, schema));
        migrateIfNeeded(oldVersion, 26L, new MigrationStep0(13, schema));
        migrateIfNeeded(oldVersion, 27L, new MigrationStep0(14, schema));
        migrateIfNeeded(oldVersion, 28L, new MigrationStep0(15, schema));
        migrateIfNeeded(oldVersion, 29L, new MigrationStep0(16, schema));
        migrateIfNeeded(oldVersion, 30L, new MigrationStep0(17, schema));
        migrateIfNeeded(oldVersion, 31L, new MigrationStep0(18, schema));
        migrateIfNeeded(oldVersion, 32L, new MigrationStep0(19, schema));
        migrateIfNeeded(oldVersion, 33L, new MigrationStep1(4, this, schema));
        migrateIfNeeded(oldVersion, 34L, new MigrationStep0(20, schema));
        migrateIfNeeded(oldVersion, 35L, new MigrationStep0(21, schema));
        migrateIfNeeded(oldVersion, 36L, new MigrationStep0(22, schema));
        migrateIfNeeded(oldVersion, 37L, new MigrationStep0(23, schema));
        migrateIfNeeded(oldVersion, 38L, new MigrationStep1(5, realm, schema));
        migrateIfNeeded(oldVersion, 39L, new MigrationStep0(24, schema));
        migrateIfNeeded(oldVersion, 40L, new MigrationStep0(25, schema));
        migrateIfNeeded(oldVersion, 41L, new MigrationStep0(26, schema));
        migrateIfNeeded(oldVersion, 42L, new MigrationStep0(27, schema));
        migrateIfNeeded(oldVersion, 43L, new MigrationStep0(28, schema));
        migrateIfNeeded(oldVersion, 44L, new MigrationStep0(29, schema));
        migrateIfNeeded(oldVersion, 45L, new MigrationStep0(30, schema));
        migrateIfNeeded(oldVersion, 46L, new MigrationStep1(7, realm, schema));
        migrateIfNeeded(oldVersion, 47L, new MigrationStep0(31, schema));
        migrateIfNeeded(oldVersion, 48L, new MigrationStep0(32, schema));
        migrateIfNeeded(oldVersion, 49L, new MigrationStep0(33, schema));
        migrateIfNeeded(oldVersion, 50L, new MigrationStep0(34, schema));
        migrateIfNeeded(oldVersion, 51L, new MigrationStep0(35, schema));
        migrateIfNeeded(oldVersion, 52L, new MigrationStep0(36, schema));
        migrateIfNeeded(oldVersion, 53L, new MigrationStep0(37, schema));
        migrateIfNeeded(oldVersion, 54L, new MigrationStep0(38, schema));
        migrateIfNeeded(oldVersion, 55L, new MigrationStep0(39, schema));
        migrateIfNeeded(oldVersion, 56L, new MigrationStep0(40, schema));
        migrateIfNeeded(oldVersion, 57L, new MigrationStep0(41, schema));
        migrateIfNeeded(oldVersion, 58L, new MigrationStep0(42, schema));
        migrateIfNeeded(oldVersion, 59L, new MigrationStep1(9, realm, schema));
        migrateIfNeeded(oldVersion, 60L, new MigrationStep0(43, schema));
        migrateIfNeeded(oldVersion, 61L, new MigrationStep0(44, schema));
        migrateIfNeeded(oldVersion, 62L, new MigrationStep0(45, schema));
        migrateIfNeeded(oldVersion, 63L, new MigrationStep0(46, schema));
        migrateIfNeeded(oldVersion, 64L, new MigrationStep0(47, schema));
        migrateIfNeeded(oldVersion, 65L, new MigrationStep1(11, realm, schema));
        migrateIfNeeded(oldVersion, 66L, new MigrationStep1(12, realm, schema));
        migrateIfNeeded(oldVersion, 67L, new MigrationStep0(48, schema));
        migrateIfNeeded(oldVersion, 68L, new MigrationStep0(49, schema));
        migrateIfNeeded(oldVersion, 69L, new MigrationStep0(50, schema));
        migrateIfNeeded(oldVersion, 70L, new MigrationStep0(51, schema));
        migrateIfNeeded(oldVersion, 71L, new MigrationStep0(52, schema));
        migrateIfNeeded(oldVersion, 72L, new MigrationStep0(53, schema));
        migrateIfNeeded(oldVersion, 73L, new MigrationStep0(54, schema));
        migrateIfNeeded(oldVersion, 74L, new MigrationStep0(55, schema));
        migrateIfNeeded(oldVersion, 75L, new MigrationStep0(56, schema));
        migrateIfNeeded(oldVersion, 76L, new MigrationStep0(57, schema));
        migrateIfNeeded(oldVersion, 77L, new MigrationStep0(58, schema));
    }

    /**
     * Runs the step only when the stored version is strictly below the target. At equal version
     * the step counts as already applied. Each step that runs is logged with its target version.
     */
    public final void migrateIfNeeded(long oldVersion, long targetVersion, Function0<Unit> migration) {
        if (oldVersion < targetVersion) {
            logger.logNonProd("StoreMigration", Intrinsics.j("performMigrationToVersion", Long.valueOf(targetVersion)));
            migration.b();
        }
    }

}
