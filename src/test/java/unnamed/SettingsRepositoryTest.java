/*
 * Robolectric tests of the settings repository, each run against a freshly named Realm so no row
 * is left over from an earlier test. setUp builds the repository from five settings store facades
 * and a settings store, all sharing one application and one DataSource. The tests save through the
 * repository or its calibration facade, block on each result, then read back with getObservable to
 * check defaults, stored values, the manual-change rule for server calibration and clearing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * Runs with the plain Application class in place of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsRepositoryTest {
    private SettingsRepository repository;
    private SettingsStoreHolder store;

    @Before
    public void setUp() {
        // A new random database name per test means the first read always meets an empty store.
        Application app = TestSupport.freshRealm();
        DataSource ds = new DataSource();
        store = new SettingsStoreHolder(app, ds);
        repository = new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds), store);
    }

    @Test
    public void firstReadGivesDefaultsAndSavedValuesStay() {
        // With nothing stored, the read yields defaults: auto login on, SPP Bluetooth mode.
        SettingsModel defaults = repository.getObservable().blockingFirst();
        assertTrue(defaults.getAutoLogin());
        assertEquals(SettingsModel.BM_SPP, defaults.getBluetoothMode());

        // saveLanguage emits the value it stored, so the saved language can be compared directly.
        assertEquals(Integer.valueOf(SettingsModel.L_POLISH), repository.saveLanguage(SettingsModel.L_POLISH).blockingFirst());
        repository.saveBluetoothModeObservable(SettingsModel.BM_BLE).blockingFirst();
        repository.saveGpsEnabledObservable(true).blockingFirst();
        repository.saveAutoLoginObservable(false).blockingFirst();
        repository.saveAdvancedFeaturesObservable(true).blockingFirst();

        SettingsModel saved = repository.getObservable().blockingFirst();
        assertEquals(SettingsModel.L_POLISH, saved.getLanguage());
        assertEquals(SettingsModel.BM_BLE, saved.getBluetoothMode());
        assertTrue(saved.getGpsEnabled());
        assertFalse(saved.getAutoLogin());
        assertTrue(saved.getAdvancedFeaturesEnabled());

        // Reached through the repository's own field, so it shares the repository's store.
        CalibrationSettingsStoreFacade calibration = repository.calibrationSettingsStoreFacade;
        calibration.saveCalibrationDurationObservable(9).blockingFirst();
        assertEquals(9, calibration.getObservable().blockingFirst().getCalibrationDuration());
    }

    @Test
    public void serverCalibrationAppliesOnlyUntilTheUserChangesItByHand() {
        CalibrationSettingsStoreFacade calibration = repository.calibrationSettingsStoreFacade;
        // A null duration from the server leaves the initial default duration, while gear 3 and
        // 2500 rpm are taken.
        CalibrationSettingsModel applied = calibration.saveObservable(server(3, null, 2500)).blockingFirst();
        assertEquals(3, applied.getDefaultGear());
        assertEquals(CalibrationSettingsModel.DEFAULT_CALIBRATION_DURATION_INITIAL_VALUE, applied.getCalibrationDuration());
        assertEquals(2500, applied.getEngineSpeedStartingPoint());

        // Sets the manual flag directly in the store; both lambdas return Unit as the Kotlin
        // signature requires.
        calibration.getCalibrationSettingsStore().update(model -> { model.setModificationsMadeManually(true); return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        // Once the flag is set, the server's gear 5 is ignored and gear 3 stays.
        assertEquals(3, calibration.saveObservable(server(5, 8, 4000)).blockingFirst().getDefaultGear());
    }

    /**
     * Only gear, duration and rpm are filled; the map is empty and every other field is null.
     */
    private static pl.zalroto.dynoroad.rest.model.SettingsModel server(Integer gear, Integer duration, Integer rpm) {
        return new pl.zalroto.dynoroad.rest.model.SettingsModel(gear, duration, rpm, null, null, null, null, java.util.Collections.emptyMap(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void clearingWipesTheRowSoDefaultsComeBack() {
        repository.saveLanguage(SettingsModel.L_GERMAN).blockingFirst();
        // Clearing removes the row, so the next read falls back to the default language rather
        // than German.
        repository.clearObservable().blockingFirst();
        assertEquals(SettingsModel.DEFAULT_LANGUAGE, repository.getObservable().blockingFirst().getLanguage());
    }
}
