package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

/**
 * Saves the owner's current report settings, then continues with SettingsSavedFunction.
 */
public final class SaveSettingsFunction implements Function {
    public final ReportSettingsOwner owner;

    public SaveSettingsFunction(ReportSettingsOwner reportSettingsOwner) {
        this.owner = reportSettingsOwner;
    }

    @Override
    public final Object apply(Object obj) {
        ReportSettingsOwner reportSettingsOwner = this.owner;
        ReportSettingsOwner.Params params = (ReportSettingsOwner.Params) obj;
        RuntimeChecks.checkNotNullParameter(reportSettingsOwner, "this$0");
        ReportSettingsHolder reportSettingsHolder = reportSettingsOwner.settingsHolder;
        ReportSettingsModel reportSettingsModel = reportSettingsOwner.settingsModel;
        // settingsModel must be set before apply runs. A null model fails here.
        RuntimeChecks.checkNotNull(reportSettingsModel);
        RuntimeChecks.checkNotNullParameter(reportSettingsModel, "settingsModel");
        // The stream saves the model through the holder and emits once the save callback fires.
        EventStream stream = new CreateObservable<>(new SaveSettingsSource(reportSettingsHolder, reportSettingsModel));
        RuntimeChecks.checkNotNullExpressionValue(stream, "create { emitter: ObservableEmitter<Unit> ->\n        mReportSettingsStore.save(settingsModel) {\n            emitter.onNext(Unit)\n        }\n    }");
        // Each emission from the save is then mapped through SettingsSavedFunction.
        return stream.flatMap(new SettingsSavedFunction(reportSettingsOwner));
    }
}
