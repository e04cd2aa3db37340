package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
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
        // The triple must hold calibration, measurement and result models in that order, or the
        // casts throw.
        TripleHolder models = (TripleHolder) value;
        CalibrationSettingsModel calibrationSettings = (CalibrationSettingsModel) models.first;
        MeasurementSettingsModel measurementSettings = (MeasurementSettingsModel) models.second;
        ResultSettingsModel resultSettings = (ResultSettingsModel) models.third;
        ReportSettingsStore store = presenter.reportSettingsStore;
        // Throws NullPointerException before any save is set up if the store is missing.
        Objects.requireNonNull(store);
        SaveReportSettingsSource source = new SaveReportSettingsSource(store, settings);
        Observable observable = new EmitterObservable<>(source);
        // The returned observable maps the save result together with the three models.
        return observable.map(new ReportModelMapper(calibrationSettings, measurementSettings, resultSettings));
    }
}
