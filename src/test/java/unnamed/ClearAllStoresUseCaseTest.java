/*
 * Fills several stores (a car, a login token, a language setting and a measurement result with raw
 * data), runs ClearAllStoresUseCase once, then checks each is empty or back to its default. The
 * use case is built from the same facade instances the test writes and reads through, and all
 * share one DataSource over a fresh Realm.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;
import pl.zalroto.dynoroad.db.models.SettingsModel;
import pl.zalroto.dynoroad.db.models.TokenModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearAllStoresUseCaseTest {

    @Test
    public void logOutEmptiesEveryStore() {
        Application app = TestSupport.freshRealm();
        DataSource ds = new DataSource();
        CalibrationSettingsStoreFacade calibration = new CalibrationSettingsStoreFacade(app, ds);
        MeasurementSettingsStoreFacade measurementSettings = new MeasurementSettingsStoreFacade(app, ds);
        ProfileSettingsStoreFacade profile = new ProfileSettingsStoreFacade(app, ds);
        ResultSettingsStoreFacade resultSettings = new ResultSettingsStoreFacade(app, ds);
        SettingsStoreHolder settingsStore = new SettingsStoreHolder(app, ds);
        // The settings repository wraps the same calibration, measurement, profile, result and
        // store-holder objects that are also passed to the use case.
        SettingsRepository settings = new SettingsRepository(calibration, measurementSettings, profile, new ReportSettingsStoreFacade(app, ds), resultSettings, settingsStore);
        CarStoreFacade cars = new CarStoreFacade(new CarStore(app, ds));
        TokenStoreFacade token = new TokenStoreFacade(new TokenStore(app, ds));
        RealmOwner results = new RealmOwner(app, ds);
        MeasurementResultStoreFacade resultFacade = new MeasurementResultStoreFacade(results);
        ClearAllStoresUseCase useCase = new ClearAllStoresUseCase(calibration, cars, new HwStoreFacade(new HwStore(app, ds)), resultFacade,
                measurementSettings, new PendingMeasurementResultStoreFacade(app, ds), new PerformanceResultStoreFacade(app, ds), profile,
                resultSettings, settings, token,
                new VehiclesRepository(new VehicleBrandRepository(app, Schedulers.from(DbExecutor.INSTANCE), ds, Schedulers.trampoline())),
                new VehiclesTimestampsStoreFacade(app, ds));

        CarModel car = new CarModel();
        car.setRemoteId(1);
        car.setName("Golf");
        cars.saveAllObservable(Collections.singletonList(car)).blockingFirst();
        token.saveObservable(new TokenModel("api", "pw", "ann")).blockingFirst();
        // French differs from the default, so the language check after clearing shows a reset
        // rather than an untouched value.
        settings.saveLanguage(SettingsModel.L_FRENCH).blockingFirst();
        MeasurementResultModel result = new MeasurementResultModel();
        result.setCarRemoteId(1);
        RawData raw = new RawData();
        RawDataChunk chunk = new RawDataChunk();
        chunk.setData("QUJD");
        raw.getChunks().add(chunk);
        result.setRawData(raw);
        // The result hangs off car remote id 1 and carries one raw-data chunk; the callback only
        // returns Unit.
        results.saveAll(Collections.singletonList(result), () -> kotlin.Unit.INSTANCE);
        // Reading the chunk back before clearing proves the result was stored, so the empty list
        // afterwards comes from the clear.
        assertEquals("QUJD", resultFacade.getCarResults(1).blockingFirst().get(0).getRawData().getChunks().get(0).getData());

        // blockingFirst waits for the clear to emit, so the checks below see its effect.
        useCase.clearObservable.blockingFirst();

        assertTrue(cars.getAllObservable(true, null, null).blockingFirst().isEmpty());
        // After clearing, the token store reports no token at all rather than an empty one.
        assertFalse(token.getObservable().blockingFirst().isPresent());
        assertEquals(SettingsModel.DEFAULT_LANGUAGE, settings.getObservable().blockingFirst().getLanguage());
        assertTrue(resultFacade.getCarResults(1).blockingFirst().isEmpty());
    }
}
