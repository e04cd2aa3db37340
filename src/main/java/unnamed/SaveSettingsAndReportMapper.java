/*
 * Takes a Triple of calibration, measurement and result settings and saves the held settings
 * through the repository's report settings store. It returns an Observable that packs each saved
 * report model with the three inputs into nested pairs.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Triple;
import kotlin.Pair;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import io.reactivex.rxjava3.core.Observable;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SaveSettingsAndReportMapper implements Function {
    public final SettingsRepository presenter;
    public final SettingsModel settings;

    public SaveSettingsAndReportMapper(SettingsRepository presenter, SettingsModel settings) {
        this.presenter = presenter;
        this.settings = settings;
    }

    /**
     * Saves the report settings, then maps the result together with the three stored settings models.
     */
    @Override
    public final Object apply(Object value) {
        // The casts assume the order calibration, measurement, result; any other order throws
        // ClassCastException.
        Triple models = (Triple) value;
        CalibrationSettingsModel calibrationSettings = (CalibrationSettingsModel) models.getFirst();
        MeasurementSettingsModel measurementSettings = (MeasurementSettingsModel) models.getSecond();
        ResultSettingsModel resultSettings = (ResultSettingsModel) models.getThird();
        ReportSettingsStoreFacade store = presenter.reportSettingsStoreFacade;
        // A null store fails here with NullPointerException, before any save is started.
        Objects.requireNonNull(store);
        Observable<ReportSettingsModel> observable = store.saveObservable(settings);
        // The shape ((calibration, measurement), (report, result)) must match what downstream
        // consumers unpack.
        return observable.map(reportSettings -> new Pair<>(new Pair<>(calibrationSettings, measurementSettings), new Pair<>(reportSettings, resultSettings)));
    }
}
