/*
 * Rx mapping step that takes a triple of calibration, measurement and result settings. It saves
 * the chart profile fields held in settingsModel, then emits the same triple again. The step
 * returns an Observable, so the triple only moves downstream through that save's emissions.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class ChartSettingsMapper implements Function {
    public final SettingsRepository repository;
    public final SettingsModel settingsModel;

    public ChartSettingsMapper(SettingsRepository repository, SettingsModel settingsModel) {
        this.repository = repository;
        this.settingsModel = settingsModel;
    }

    @Override
    public final Object apply(Object var) {
        SettingsRepository repository = this.repository;
        SettingsModel settingsModel = this.settingsModel;
        Triple triple = (Triple) var;
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        // The triple is unpacked before the save so the lambda below can rebuild it from the
        // unchanged elements.
        CalibrationSettingsModel calibrationSettings = (CalibrationSettingsModel) triple.getFirst();
        MeasurementSettingsModel measurementSettings = (MeasurementSettingsModel) triple.getSecond();
        ResultSettingsModel resultSettings = (ResultSettingsModel) triple.getThird();
        // The arguments are the chart address, city, company name, country, email, null, phone,
        // website and zip code from settingsModel. Each value the save emits is replaced by a new
        // Triple of the three settings, so downstream gets the input again once per emission.
        return repository.profileSettingsStoreFacade.saveObservable(settingsModel.getChartAddress(), settingsModel.getChartCity(),
                settingsModel.getChartCompanyName(), settingsModel.getChartCountry(), settingsModel.getChartEmail(), null,
                settingsModel.getChartPhone(), settingsModel.getChartWww(), settingsModel.getChartZipCode())
                .map(unit -> new Triple<>(calibrationSettings, measurementSettings, resultSettings));
    }
}
