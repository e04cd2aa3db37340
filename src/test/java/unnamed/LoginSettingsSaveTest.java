/*
 * Runs the chain of settings savers that login uses against Realm-backed stores and checks what
 * ends up in each store. save starts with the calibration store's save of the server model. It
 * then switchMaps through five mappers, each built from the repository and that same model, and
 * blocks for the first PreviousSettings. One test checks that server values arrive as the local
 * constants. The other first seeds a hand-modified measurement setting and a profile logo, and
 * expects both to survive while the company name is replaced.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import io.reactivex.rxjava3.core.Observable;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.db.models.SettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnits;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder;

/** The account's settings written into every local store at login (the chain LoginViewModel runs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSettingsSaveTest {
    private SettingsRepository repository;

    @Before
    public void setUp() {
        // A fresh Realm keeps settings saved by other tests out of these stores.
        Application app = TestSupport.freshRealm();
        DataSource ds = new DataSource();
        repository = new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                new SettingsStoreHolder(app, ds));
    }

    /**
     * The mappers' types do not line up with one generic Observable, so the chain is kept raw and
     * the warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private SettingsRepository.PreviousSettings save(pl.zalroto.dynoroad.rest.model.SettingsModel settings) {
        Observable chain = repository.calibrationSettingsStoreFacade.saveObservable(settings);
        // Each mapper runs only after the previous step has emitted, which keeps the stores
        // written in this order.
        chain = chain.switchMap(new SettingsPairingFunction(repository, settings)).switchMap(new SettingsSaveFunction3(repository, settings))
                .switchMap(new ChartSettingsMapper(repository, settings)).switchMap(new SaveSettingsAndReportMapper(repository, settings))
                .switchMap(new SaveSettingsFunction2(repository, settings));
        // blockingFirst waits for the last mapper's first emission; that value is the
        // PreviousSettings read back from the stores.
        return (SettingsRepository.PreviousSettings) chain.blockingFirst();
    }

    /**
     * The arguments are positional. The asserts below read them as: 4 the default gear, 2200 the
     * starting engine speed, 12 the minimal deceleration time and 14 the minimal acceleration
     * time. "Garage" is the company name and false is auto login.
     */
    private static pl.zalroto.dynoroad.rest.model.SettingsModel server() {
        return new pl.zalroto.dynoroad.rest.model.SettingsModel(4, 7, 2000, "Street 1", "Town", "Garage", "PL", Collections.emptyMap(),
                "a@b.c", ResultsOrder.fromTop, "123", "www", "00-001", false, BluetoothMode.ble, 2200, 12, 14,
                Normalization.saeJ1349, EnginePowerUnits.kw, ResultTorque.ft_lb, PartType.wheels, SpeedUnits.mph);
    }

    @Test
    public void serverSettingsReachEveryStore() {
        SettingsRepository.PreviousSettings saved = save(server());

        assertEquals(4, saved.calibrationSettings.getDefaultGear());
        assertEquals(2200, saved.measurementSettings.getEngineSpeedStartingPoint());
        assertEquals(14, saved.measurementSettings.getMinimalAccelerationTime());
        assertEquals(12, saved.measurementSettings.getMinimalDecelerationTime());
        // The server's enums are stored as local int constants; mph becomes SU_MPH.
        assertEquals(MeasurementSettingsModel.SU_MPH, saved.measurementSettings.getSpeedUnits());
        assertEquals(Integer.valueOf(ResultSettingsModel.N_SAE_J1349), saved.resultSettings.getNormalization());
        assertEquals(Integer.valueOf(ResultSettingsModel.EPU_KW), saved.resultSettings.getEnginePowerUnits());
        assertEquals(Integer.valueOf(ResultSettingsModel.TU_FT_LB), saved.resultSettings.getTorqueUnits());
        assertEquals(Integer.valueOf(ResultSettingsModel.PT_WHEELS), saved.resultSettings.getPowerType());
        // The fromTop order is stored as 1.
        assertEquals(Integer.valueOf(1), saved.reportSettings.getResultsOrder());
        assertFalse(saved.generalSettings.getAutoLogin());
        assertEquals(SettingsModel.BM_BLE, saved.generalSettings.getBluetoothMode());
        assertEquals("Garage", repository.profileSettingsStoreFacade.getObservable().blockingFirst().getCompanyName());
    }

    @Test
    public void handMadeMeasurementSettingsAndTheLogoStay() {
        // Setting modificationsMadeManually alongside 1800 is what this test expects to protect
        // the value from the server's 2200.
        repository.measurementSettingsStoreFacade.getStore().update(model -> {
            model.setModificationsMadeManually(true);
            model.setEngineSpeedStartingPoint(1800);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        byte[] logo = {1, 2, 3};
        // The profile carries the old company name and a logo; the server model built here sets no
        // logo.
        repository.profileSettingsStoreFacade.saveObservable(new ProfileSettingsModel(null, null, "Old", null, null, logo, null, null, null))
                .blockingFirst();

        SettingsRepository.PreviousSettings saved = save(server());

        // The hand-made 1800 survives the save in place of the server's 2200.
        assertEquals(1800, saved.measurementSettings.getEngineSpeedStartingPoint());
        ProfileSettingsModel profile = repository.profileSettingsStoreFacade.getObservable().blockingFirst();
        assertEquals("Garage", profile.getCompanyName());
        // The logo survives even though the rest of the profile is replaced.
        assertArrayEquals(logo, profile.getLogo());
    }
}
