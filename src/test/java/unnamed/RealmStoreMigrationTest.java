/*
 * Checks that RealmStoreMigration carries a store written at an older schema version up to version
 * 77 without losing data. oldStore builds that older store by hand through Realm's internal
 * OsSharedRealm API. For each of today's model classes it leaves out the classes and fields that
 * later steps add, and it adds columns that later steps remove. It then returns with a write
 * transaction still open. Each test adds rows inside that transaction, stamps the old version,
 * commits, and only then opens the file with Realm.getInstance so the migration runs. oldStore
 * must come first in a test because it also sets app and config.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.utils.Logger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStoreMigrationTest {

    private Application app;
    /**
     * Target configuration at schema version 77 with the migration attached; oldStore writes the
     * raw file at its path, and the tests reopen that path through it.
     */
    private RealmConfiguration config;

    /**
     * Writes a store as an older schema left it: today's classes less the later classes and fields,
     * plus the fields that later steps remove ("Class.field" = type).
     */
    private OsSharedRealm oldStore(Map<String, List<String>> laterFields, List<String> laterClasses, Map<String, RealmFieldType> earlierFields) {
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random name gives each call a new empty file. Version 77 is the version the migration
        // has to reach.
        config = new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).schemaVersion(77L)
                .migration(new RealmStoreMigration(new Logger(), new DataSource(), app.getResources())).build();
        // Opens the file at the configuration's path without Realm.getInstance. That call comes
        // only after the old tables and rows are in place, so the migration sees them.
        OsSharedRealm store = OsSharedRealm.getInstance(config.getPath());
        // Left open on return: the caller adds rows, sets the old schema version and commits.
        store.beginTransaction();
        // Walks the schema generated for today's model classes, which is the starting point for
        // the older layout.
        for (OsObjectSchemaInfo info : config.getSchemaMediator().getModelSchemaInfoMap().values()) {
            String name = info.getClassName();
            // A class that a later step introduces gets no table at all.
            if (laterClasses.contains(name)) continue;
            // An empty schema under the same class name, filled from today's properties and the
            // earlier columns below.
            OsObjectSchemaInfo old = new OsObjectSchemaInfo("", name, false, null);
            for (Property p : info.properties) {
                // Keeps each current property of this class unless the class's list in laterFields
                // names it; classes with no list keep everything.
                if (!laterFields.getOrDefault(name, Collections.emptyList()).contains(p.name)) old.properties.add(p);
            }
            // Keys have the form "Class.field". Matching on the name plus a dot keeps a class from
            // taking keys of another class whose name only begins with it. For example,
            // "PendingMeasurementResultModel.name" adds a STRING column "name" to
            // PendingMeasurementResultModel only.
            for (Map.Entry<String, RealmFieldType> e : earlierFields.entrySet()) {
                if (e.getKey().startsWith(name + ".")) old.properties.add(new Property(e.getKey().substring(name.length() + 1), e.getValue(), false, false, false, null));
            }
            // Created inside the open transaction, so nothing is visible until the caller commits.
            store.createTable(old);
        }
        return store;
    }

    /**
     * Records which fields of one class a later step adds; a second call for the same class
     * replaces the earlier list.
     */
    private static void put(Map<String, List<String>> map, String className, String... fields) {
        map.put(className, Arrays.asList(fields));
    }

    /** Steps 65 to 77: results take gear ratio and transmission from their car, confirmations start on, pending results are dropped. */
    @Test
    public void storeAtSchema64IsMigratedTo77() {
        // Fields that steps 65 to 77 add, so the version 64 tables must not have them.
        Map<String, List<String>> later = new HashMap<>();
        put(later, "MeasurementResultModel", "gearRatio", "transmission");
        put(later, "SettingsModel", "advancedFeaturesEnabled", "gpsEnabled");
        put(later, "MeasurementSettingsModel", "confirmMeasurementAbort", "confirmMeasurementRepetition", "confirmVehicleDataOverwrite");
        put(later, "PendingMeasurementResultModel", "gearNo");
        // The performance classes do not exist yet at version 64. PendingMeasurementResultModel
        // still has the STRING column "name", which a later step removes.
        OsSharedRealm store = oldStore(later, Arrays.asList("PerformanceResultIntervalModel", "PerformanceResultModel", "PerformanceResultSlopeData", "PerformanceResultSlopeModel"),
                Collections.singletonMap("PendingMeasurementResultModel.name", RealmFieldType.STRING));
        // Car 5 carries the values the migration should copy: gear ratio 3.5 and transmission 1.
        Table cars = store.getTable("CarModel");
        long car = cars.newRow();
        cars.set(car, cars.getColumnKey("remoteId"), 5);
        cars.set(car, cars.getColumnKey("gearRatio"), 3.5f);
        cars.set(car, cars.getColumnKey("transmission"), 1);
        Table results = store.getTable("MeasurementResultModel");
        // Result 10 points at car 5 through carRemoteId, so after migration it should read 3.5 and
        // 1.
        long withCar = results.newRow();
        results.set(withCar, results.getColumnKey("remoteId"), 10);
        results.set(withCar, results.getColumnKey("carRemoteId"), 5);
        // Result 11 has no carRemoteId, so no car matches and its gear ratio and transmission must
        // stay null.
        long withoutCar = results.newRow();
        results.set(withoutCar, results.getColumnKey("remoteId"), 11);
        // One settings row, so the defaults for the three confirmations added later can be
        // checked.
        store.getTable("MeasurementSettingsModel").newRow();
        // A pending result that the migration must drop.
        store.getTable("PendingMeasurementResultModel").newRow();
        // Realm compares this stored version with the configuration's 77 and hands the difference
        // to the migration when the file is opened.
        store.setSchemaVersion(64);
        store.commitTransaction();

        // The first open through the configuration runs RealmStoreMigration from 64 to 77.
        Realm realm = Realm.getInstance(config);

        assertEquals(77L, realm.getVersion());
        MeasurementResultModel migrated = realm.where(MeasurementResultModel.class).equalTo("remoteId", 10).findFirst();
        assertEquals(Float.valueOf(3.5f), migrated.getGearRatio());
        assertEquals(Integer.valueOf(1), migrated.getTransmission());
        MeasurementResultModel orphan = realm.where(MeasurementResultModel.class).equalTo("remoteId", 11).findFirst();
        assertNull(orphan.getGearRatio());
        assertNull(orphan.getTransmission());
        MeasurementSettingsModel settings = realm.where(MeasurementSettingsModel.class).findFirst();
        // All three confirmation flags must come out true.
        assertTrue(settings.getConfirmMeasurementAbort() && settings.getConfirmMeasurementRepetition() && settings.getConfirmVehicleDataOverwrite());
        // The pending rows are gone, while the car row is kept.
        assertEquals(0L, realm.where(PendingMeasurementResultModel.class).count());
        assertEquals(1L, realm.where(CarModel.class).count());
    }

    /** Steps 46 to 77: chart text and crc move into a linked ChartData with the buffer size, speed units move to the measurement settings. */
    @Test
    public void storeAtSchema45IsMigratedTo77() {
        // Besides the fields listed here, the classes ChartData and LaunchModel are also added
        // between 46 and 77 (see below). chartData is listed because today's link property must
        // not exist yet.
        Map<String, List<String>> later = new HashMap<>();
        put(later, "MeasurementResultModel", "chartData", "wheelAspectRatio", "wheelRimDiameterInches", "wheelWidthMm", "gearRatio", "transmission");
        put(later, "PendingMeasurementResultModel", "chartDataCrc", "rawDataChunks", "rawDataChunksCrc", "rawDataCrc", "wheelAspectRatio", "wheelRimDiameterInches", "wheelWidthMm", "gearRatio", "gearNo");
        put(later, "CarModel", "wheelAspectRatio", "wheelRimDiameterInches", "wheelWidthMm", "massKg");
        put(later, "CalibrationSettingsModel", "modificationsMadeManually");
        put(later, "MeasurementSettingsModel", "modificationsMadeManually", "speedUnits", "confirmMeasurementAbort", "confirmMeasurementRepetition", "confirmVehicleDataOverwrite");
        put(later, "ResultSettingsModel", "modificationsMadeManually");
        put(later, "ReportSettingsModel", "modificationsMadeManually");
        put(later, "SettingsModel", "language", "modificationsMadeManually", "advancedFeaturesEnabled", "gpsEnabled");
        // Insertion order is kept, so the earlier columns are added to each table in the order
        // listed.
        Map<String, RealmFieldType> earlier = new LinkedHashMap<>();
        // In the old layout the result itself holds a crc, a STRING chartData and a buffer size.
        // Later steps move these three into a linked ChartData.
        earlier.put("MeasurementResultModel.crc", RealmFieldType.STRING);
        earlier.put("MeasurementResultModel.chartData", RealmFieldType.STRING);
        earlier.put("MeasurementResultModel.bufferSizeB", RealmFieldType.INTEGER);
        earlier.put("PendingMeasurementResultModel.crc", RealmFieldType.STRING);
        earlier.put("PendingMeasurementResultModel.name", RealmFieldType.STRING);
        // ResultSettingsModel still holds speedUnits and horsepowerNormUnits; the speed units
        // later move to MeasurementSettingsModel.
        earlier.put("ResultSettingsModel.horsepowerNormUnits", RealmFieldType.INTEGER);
        earlier.put("ResultSettingsModel.speedUnits", RealmFieldType.INTEGER);
        OsSharedRealm store = oldStore(later, Arrays.asList("ChartData", "LaunchModel", "PerformanceResultIntervalModel", "PerformanceResultModel", "PerformanceResultSlopeData", "PerformanceResultSlopeModel"), earlier);
        Table results = store.getTable("MeasurementResultModel");
        long result = results.newRow();
        results.set(result, results.getColumnKey("remoteId"), 10);
        results.set(result, results.getColumnKey("crc"), "c0ffee");
        results.set(result, results.getColumnKey("chartData"), "[1,2,3]");
        // The three values 512, "c0ffee" and "[1,2,3]" must all turn up on the one ChartData
        // created for this result.
        results.set(result, results.getColumnKey("bufferSizeB"), 512);
        Table resultSettings = store.getTable("ResultSettingsModel");
        // Speed units of 0 on the old result settings row; the assertion at the end expects the
        // same 0 on MeasurementSettingsModel.
        resultSettings.set(resultSettings.newRow(), resultSettings.getColumnKey("speedUnits"), 0);
        // The measurement settings row that receives the moved speed units.
        store.getTable("MeasurementSettingsModel").newRow();
        store.setSchemaVersion(45);
        store.commitTransaction();

        Realm realm = Realm.getInstance(config);

        // There is only one result row, so findFirst reads the one that was migrated.
        ChartData chart = realm.where(MeasurementResultModel.class).findFirst().getChartData();
        assertEquals("[1,2,3]", chart.getData());
        assertEquals("c0ffee", chart.getCrc());
        assertEquals(512, chart.getBufferSizeB());
        // Exactly one ChartData, created for the one result.
        assertEquals(1L, realm.where(ChartData.class).count());
        assertEquals(0, realm.where(MeasurementSettingsModel.class).findFirst().getSpeedUnits());
    }
}
