/*
 * After a preconditions check, walks a fixed list of target versions from 2 through 77 in source
 * order. Each step runs only if its target exceeds the stored version, and is logged as it runs.
 * There are two kinds of step: MigrationStep, built from the schema alone, and RealmMigrationStep,
 * built with either this migration or the DynamicRealm. Each step is selected by an integer code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import android.content.res.Resources;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Runs every store migration step whose target version is above the stored version.
 */
public final class RealmStoreMigration implements RealmMigration {

    /**
     * Receives one non-production log line for each step that runs.
     */
    public final Logger logger;
    /**
     * Checked once at the start of every migrate call, before any step.
     */
    public final DataSource preconditions;
    public final Resources resources;

    public RealmStoreMigration(Logger mLogger, DataSource mPreconditions, Resources mResources) {
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mPreconditions, "mPreconditions");
        Intrinsics.checkNotNullParameter(mResources, "mResources");
        logger = mLogger;
        preconditions = mPreconditions;
        resources = mResources;
    }


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // If this check throws, the migration aborts before any schema change.
        preconditions.check();
        // Every step receives this same schema object.
        RealmSchema schema = realm.r;
        // Step objects are constructed even when skipped; only their invocation is conditional.
        // For a stored version of 5, targets 2 to 5 are skipped (5 < 5 is false), and targets 6 to
        // 77 run in order, which is 72 steps. A stored version of 0 or 1 runs all 76 steps, and 77
        // or higher runs none.
        migrateIfNeeded(oldVersion, 2L, new MigrationStep(7, schema));
        migrateIfNeeded(oldVersion, 3L, new RealmMigrationStep(3, this, schema));
        migrateIfNeeded(oldVersion, 4L, new RealmMigrationStep(6, this, schema));
        migrateIfNeeded(oldVersion, 5L, new RealmMigrationStep(8, this, schema));
        migrateIfNeeded(oldVersion, 6L, new RealmMigrationStep(10, this, schema));
        migrateIfNeeded(oldVersion, 7L, new RealmMigrationStep(13, this, schema));
        migrateIfNeeded(oldVersion, 8L, new MigrationStep(59, schema));
        migrateIfNeeded(oldVersion, 9L, new MigrationStep(60, schema));
        migrateIfNeeded(oldVersion, 10L, new MigrationStep(61, schema));
        migrateIfNeeded(oldVersion, 11L, new MigrationStep(0, schema));
        migrateIfNeeded(oldVersion, 12L, new MigrationStep(1, schema));
        // The steps for targets 13, 14, 38, 46, 59, 65 and 66 receive the realm itself, while
        // those for 3 to 7, 18 and 33 receive this migration object. The integer code is not the
        // target version: target 11 uses code 0.
        migrateIfNeeded(oldVersion, 13L, new RealmMigrationStep(0, realm, schema));
        migrateIfNeeded(oldVersion, 14L, new RealmMigrationStep(1, realm, schema));
        migrateIfNeeded(oldVersion, 15L, new MigrationStep(2, schema));
        migrateIfNeeded(oldVersion, 16L, new MigrationStep(3, schema));
        migrateIfNeeded(oldVersion, 17L, new MigrationStep(4, schema));
        migrateIfNeeded(oldVersion, 18L, new RealmMigrationStep(2, this, schema));
        migrateIfNeeded(oldVersion, 19L, new MigrationStep(5, schema));
        migrateIfNeeded(oldVersion, 20L, new MigrationStep(6, schema));
        migrateIfNeeded(oldVersion, 21L, new MigrationStep(8, schema));
        migrateIfNeeded(oldVersion, 22L, new MigrationStep(9, schema));
        migrateIfNeeded(oldVersion, 23L, new MigrationStep(10, schema));
        migrateIfNeeded(oldVersion, 24L, new MigrationStep(11, schema));
        migrateIfNeeded(oldVersion, 25L, new MigrationStep(12, schema));
        migrateIfNeeded(oldVersion, 26L, new MigrationStep(13, schema));
        migrateIfNeeded(oldVersion, 27L, new MigrationStep(14, schema));
        migrateIfNeeded(oldVersion, 28L, new MigrationStep(15, schema));
        migrateIfNeeded(oldVersion, 29L, new MigrationStep(16, schema));
        migrateIfNeeded(oldVersion, 30L, new MigrationStep(17, schema));
        migrateIfNeeded(oldVersion, 31L, new MigrationStep(18, schema));
        migrateIfNeeded(oldVersion, 32L, new MigrationStep(19, schema));
        migrateIfNeeded(oldVersion, 33L, new RealmMigrationStep(4, this, schema));
        migrateIfNeeded(oldVersion, 34L, new MigrationStep(20, schema));
        migrateIfNeeded(oldVersion, 35L, new MigrationStep(21, schema));
        migrateIfNeeded(oldVersion, 36L, new MigrationStep(22, schema));
        migrateIfNeeded(oldVersion, 37L, new MigrationStep(23, schema));
        migrateIfNeeded(oldVersion, 38L, new RealmMigrationStep(5, realm, schema));
        migrateIfNeeded(oldVersion, 39L, new MigrationStep(24, schema));
        migrateIfNeeded(oldVersion, 40L, new MigrationStep(25, schema));
        migrateIfNeeded(oldVersion, 41L, new MigrationStep(26, schema));
        migrateIfNeeded(oldVersion, 42L, new MigrationStep(27, schema));
        migrateIfNeeded(oldVersion, 43L, new MigrationStep(28, schema));
        migrateIfNeeded(oldVersion, 44L, new MigrationStep(29, schema));
        migrateIfNeeded(oldVersion, 45L, new MigrationStep(30, schema));
        migrateIfNeeded(oldVersion, 46L, new RealmMigrationStep(7, realm, schema));
        migrateIfNeeded(oldVersion, 47L, new MigrationStep(31, schema));
        migrateIfNeeded(oldVersion, 48L, new MigrationStep(32, schema));
        migrateIfNeeded(oldVersion, 49L, new MigrationStep(33, schema));
        migrateIfNeeded(oldVersion, 50L, new MigrationStep(34, schema));
        migrateIfNeeded(oldVersion, 51L, new MigrationStep(35, schema));
        migrateIfNeeded(oldVersion, 52L, new MigrationStep(36, schema));
        migrateIfNeeded(oldVersion, 53L, new MigrationStep(37, schema));
        migrateIfNeeded(oldVersion, 54L, new MigrationStep(38, schema));
        migrateIfNeeded(oldVersion, 55L, new MigrationStep(39, schema));
        migrateIfNeeded(oldVersion, 56L, new MigrationStep(40, schema));
        migrateIfNeeded(oldVersion, 57L, new MigrationStep(41, schema));
        migrateIfNeeded(oldVersion, 58L, new MigrationStep(42, schema));
        migrateIfNeeded(oldVersion, 59L, new RealmMigrationStep(9, realm, schema));
        migrateIfNeeded(oldVersion, 60L, new MigrationStep(43, schema));
        migrateIfNeeded(oldVersion, 61L, new MigrationStep(44, schema));
        migrateIfNeeded(oldVersion, 62L, new MigrationStep(45, schema));
        migrateIfNeeded(oldVersion, 63L, new MigrationStep(46, schema));
        migrateIfNeeded(oldVersion, 64L, new MigrationStep(47, schema));
        migrateIfNeeded(oldVersion, 65L, new RealmMigrationStep(11, realm, schema));
        migrateIfNeeded(oldVersion, 66L, new RealmMigrationStep(12, realm, schema));
        migrateIfNeeded(oldVersion, 67L, new MigrationStep(48, schema));
        migrateIfNeeded(oldVersion, 68L, new MigrationStep(49, schema));
        migrateIfNeeded(oldVersion, 69L, new MigrationStep(50, schema));
        migrateIfNeeded(oldVersion, 70L, new MigrationStep(51, schema));
        migrateIfNeeded(oldVersion, 71L, new MigrationStep(52, schema));
        migrateIfNeeded(oldVersion, 72L, new MigrationStep(53, schema));
        migrateIfNeeded(oldVersion, 73L, new MigrationStep(54, schema));
        migrateIfNeeded(oldVersion, 74L, new MigrationStep(55, schema));
        migrateIfNeeded(oldVersion, 75L, new MigrationStep(56, schema));
        migrateIfNeeded(oldVersion, 76L, new MigrationStep(57, schema));
        migrateIfNeeded(oldVersion, 77L, new MigrationStep(58, schema));
    }

    /**
     * Runs the migration only when oldVersion < targetVersion. It logs first, for example
     * "performMigrationToVersion12", so a step that throws has already been logged.
     */
    public final void migrateIfNeeded(long oldVersion, long targetVersion, Function0<Unit> migration) {
        if (oldVersion < targetVersion) {
            logger.logNonProd("StoreMigration", Intrinsics.stringPlus("performMigrationToVersion", Long.valueOf(targetVersion)));
            migration.invoke();
        }
    }

}
