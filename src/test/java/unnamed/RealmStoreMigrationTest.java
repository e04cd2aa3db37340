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
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.utils.Logger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStoreMigrationTest {

    /** A store written by schema 64: today's classes less what steps 65 to 77 add, plus the pending result's old name. */
    @Test
    public void storeAtSchema64IsMigratedTo77() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        RealmConfiguration config = new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).schemaVersion(77L)
                .migration(new RealmStoreMigration(new Logger(), new DataSource(), app.getResources())).build();
        Map<String, List<String>> laterFields = new HashMap<>();
        laterFields.put("MeasurementResultModel", Arrays.asList("gearRatio", "transmission"));
        laterFields.put("SettingsModel", Arrays.asList("advancedFeaturesEnabled", "gpsEnabled"));
        laterFields.put("MeasurementSettingsModel", Arrays.asList("confirmMeasurementAbort", "confirmMeasurementRepetition", "confirmVehicleDataOverwrite"));
        laterFields.put("PendingMeasurementResultModel", Collections.singletonList("gearNo"));
        List<String> laterClasses = Arrays.asList("PerformanceResultIntervalModel", "PerformanceResultModel", "PerformanceResultSlopeData", "PerformanceResultSlopeModel");

        OsSharedRealm store = OsSharedRealm.getInstance(config.getPath());
        store.beginTransaction();
        for (OsObjectSchemaInfo info : config.getSchemaMediator().getModelSchemaInfoMap().values()) {
            if (laterClasses.contains(info.getClassName())) continue;
            OsObjectSchemaInfo old = new OsObjectSchemaInfo("", info.getClassName(), false, null);
            for (Property p : info.properties) {
                if (!laterFields.getOrDefault(info.getClassName(), Collections.emptyList()).contains(p.name)) old.properties.add(p);
            }
            if (info.getClassName().equals("PendingMeasurementResultModel")) old.properties.add(new Property("name", RealmFieldType.STRING, false, false, false, null));
            store.createTable(old);
        }
        Table cars = store.getTable("CarModel");
        long car = cars.newRow();
        cars.set(car, cars.getColumnKey("remoteId"), 5);
        cars.set(car, cars.getColumnKey("gearRatio"), 3.5f);
        cars.set(car, cars.getColumnKey("transmission"), 1);
        Table results = store.getTable("MeasurementResultModel");
        long withCar = results.newRow();
        results.set(withCar, results.getColumnKey("remoteId"), 10);
        results.set(withCar, results.getColumnKey("carRemoteId"), 5);
        long withoutCar = results.newRow();
        results.set(withoutCar, results.getColumnKey("remoteId"), 11);
        store.getTable("MeasurementSettingsModel").newRow();
        store.getTable("PendingMeasurementResultModel").newRow();
        store.setSchemaVersion(64);
        store.commitTransaction();

        Realm realm = Realm.getInstance(config);

        assertEquals(77L, realm.getVersion());
        MeasurementResultModel migrated = realm.where(MeasurementResultModel.class).equalTo("remoteId", 10).findFirst();
        assertEquals(Float.valueOf(3.5f), migrated.getGearRatio());
        assertEquals(Integer.valueOf(1), migrated.getTransmission());
        MeasurementResultModel orphan = realm.where(MeasurementResultModel.class).equalTo("remoteId", 11).findFirst();
        assertNull(orphan.getGearRatio());
        assertNull(orphan.getTransmission());
        MeasurementSettingsModel settings = realm.where(MeasurementSettingsModel.class).findFirst();
        assertTrue(settings.getConfirmMeasurementAbort() && settings.getConfirmMeasurementRepetition() && settings.getConfirmVehicleDataOverwrite());
        assertEquals(0L, realm.where(PendingMeasurementResultModel.class).count());
        assertEquals(1L, realm.where(CarModel.class).count());
    }
}
