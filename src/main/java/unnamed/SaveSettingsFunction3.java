/*
 * Turns an optional settings model into the Observable that saves it. A present model is first
 * saved through the calibration settings facade. It then goes through five steps, each built from
 * the settings repository and the same model. The result then passes through five more steps built
 * from the login view model. An empty Optional yields a single Unit, so the flow continues with
 * one emission and saves nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SaveSettingsFunction3 implements Function<Object, Observable<?>> {

    public final LoginViewModel owner;

    public SaveSettingsFunction3(LoginViewModel owner) {
        this.owner = owner;
    }

    /**
     * obj must be an Optional; any other type fails with a ClassCastException before anything is
     * saved.
     */
    @Override
    public final Observable<?> apply(Object obj) {
        LoginViewModel loginviewmodel = owner;
        Optional<?> optional = (Optional<?>) obj;
        Intrinsics.checkNotNullParameter(loginviewmodel, "this$0");
        if (optional.isPresent()) {
            SettingsRepository settingsrepository = loginviewmodel.settingsStoreFacade;
            Object obj1 = optional.get();
            Intrinsics.checkNotNullExpressionValue(obj1, "optionalSettingsModel.get()");
            SettingsModel settingsmodel = (SettingsModel) obj1;
            // The repository and its calibration facade are checked with requireNonNull, so a
            // missing one throws a NullPointerException here, before any save is started.
            Objects.requireNonNull(settingsrepository);
            Intrinsics.checkNotNullParameter(settingsmodel, "settingsModel");
            CalibrationSettingsStoreFacade calibrationsettingsstorefacade = settingsrepository.calibrationSettingsStoreFacade;
            Objects.requireNonNull(calibrationsettingsstorefacade);
            Intrinsics.checkNotNullParameter(settingsmodel, "settingsModel");
            // saveObservable is called now, while building the chain. Every later step is created
            // only inside switchMap, when its upstream emits.
            obj = calibrationsettingsstorefacade.saveObservable(settingsmodel);
            Intrinsics.checkNotNullExpressionValue(obj, "create { emitter: ObservableEmitter<CalibrationSettingsModel> ->\n                mCalibrationSettingsStore.save(settingsModel) { previousSettingsModel ->\n                    emitter.onNext(previousSettingsModel)\n                }\n            }");
            // Every repository step gets the same settings model, so all stores are written from
            // one snapshot. Each step waits for the previous one to emit. If a step completes
            // without emitting, the rest never run, and an error in any step ends the chain. A
            // repeated emission from an earlier step makes switchMap restart the later steps.
            obj = ((Observable) (obj)).switchMap(new SettingsPairingFunction(settingsrepository, settingsmodel)).switchMap(new SettingsSaveFunction3(settingsrepository, settingsmodel)).switchMap(new ChartSettingsMapper(settingsrepository, settingsmodel)).switchMap(new SaveSettingsAndReportMapper(settingsrepository, settingsmodel)).switchMap(new SaveSettingsFunction2(settingsrepository, settingsmodel));
            Intrinsics.checkNotNullExpressionValue(obj, "mCalibrationSettingsStoreFacade.saveObservable(settingsModel)\n                    .switchMap { previousCalibrationSettingsModel ->\n                        mMeasurementSettingsStoreFacade.saveObservable(settingsModel)\n                                .map { previousMeasurementSettingsModel ->\n                                    previousCalibrationSettingsModel to previousMeasurementSettingsModel\n                                }\n                    }.switchMap { (previousCalibrationSettingsModel, previousMeasurementSettingsModel) ->\n                        mResultSettingsStoreFacade.saveObservable(settingsModel)\n                                .map { previousResultSettingsModel ->\n                                    Triple(previousCalibrationSettingsModel, previousMeasurementSettingsModel, previousResultSettingsModel)\n                                }\n                    }.switchMap { (previousCalibrationSettingsModel, previousMeasurementSettingsModel, previousResultSettingsModel) ->\n                        mProfileSettingsStoreFacade.saveObservable(\n                                address = settingsModel.chartAddress,\n                                city = settingsModel.chartCity,\n                                companyName = settingsModel.chartCompanyName,\n                                country = settingsModel.chartCountry,\n                                eMail = settingsModel.chartEmail,\n                                // TODO: update logo\n                                phoneNumber = settingsModel.chartPhone,\n                                website = settingsModel.chartWww,\n                                zipCodeOrPostalCode = settingsModel.chartZipCode\n                        ).map {\n                            Triple(previousCalibrationSettingsModel, previousMeasurementSettingsModel, previousResultSettingsModel)\n                        }\n                    }.switchMap { (previousCalibrationSettingsModel, previousMeasurementSettingsModel, previousResultSettingsModel) ->\n                        mReportSettingsStoreFacade.saveObservable(settingsModel)\n                                .map { previousReportSettingsModel ->\n                                    val previousCalibrationMeasurementSettings =\n                                            (previousCalibrationSettingsModel to previousMeasurementSettingsModel)\n                                    val previousReportResultSettings = (previousReportSettingsModel to previousResultSettingsModel)\n\n                                    previousCalibrationMeasurementSettings to previousReportResultSettings\n                                }\n                    }.switchMap { (previousCalibrationMeasurementSettings, previousReportResultSettings) ->\n                        saveGeneralObservable(settingsModel)\n                                .map { generalSettingsSnapshot ->\n                                    PreviousSettings(\n                                            previousCalibrationMeasurementSettings.first,\n                                            generalSettingsSnapshot,\n                                            previousCalibrationMeasurementSettings.second,\n                                            previousReportResultSettings.first,\n                                            previousReportResultSettings.second\n                                    )\n                                }\n                    }");
            // The view-model steps start only after the last repository step emits, in the order
            // listed. Each is built with the view model it belongs to.
            obj = ((Observable) (obj)).switchMap(new SettingsUploadMapper(loginviewmodel)).switchMap(new SettingsSaveFunction2(loginviewmodel)).switchMap(new SettingsApplyMapper(loginviewmodel)).switchMap(new SettingsResultMapper(loginviewmodel)).switchMap(new SettingsCompletionMapper(loginviewmodel));
        } else {
            // Emitting Unit, rather than returning an empty Observable, gives a downstream that
            // waits for a value something to proceed on.
            obj = Unit.INSTANCE;
            obj = Observable.just(obj);
        }
        return (Observable<?>) obj;
    }
}
