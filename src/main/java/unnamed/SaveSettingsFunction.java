/*
 * RxJava function that, for each ChangeSettingsDetails, saves the owner's current report settings
 * through an Observable built on a SaveSettingsSource. It then flat-maps that save stream through
 * a SettingsSavedFunction holding the same owner.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class SaveSettingsFunction implements Function {
    public final ReportSettingsOwner owner;

    public SaveSettingsFunction(ReportSettingsOwner reportSettingsOwner) {
        this.owner = reportSettingsOwner;
    }

    @Override
    public final Object apply(Object obj) {
        ReportSettingsOwner reportSettingsOwner = this.owner;
        SettingsController.ChangeSettingsDetails params = (SettingsController.ChangeSettingsDetails) obj;
        Intrinsics.checkNotNullParameter(reportSettingsOwner, "this$0");
        ReportSettingsHolder reportSettingsHolder = reportSettingsOwner.reportSettingsHolder;
        ReportSettingsModel reportSettingsModel = reportSettingsOwner.reportSettings;
        // The owner must already hold report settings; a null value throws NullPointerException
        // before any save is set up.
        Intrinsics.checkNotNull(reportSettingsModel);
        Intrinsics.checkNotNullParameter(reportSettingsModel, "settingsModel");
        // ObservableCreate runs its source only on subscription, so no save happens until the
        // returned stream is subscribed.
        Observable stream = new ObservableCreate<>(new SaveSettingsSource(reportSettingsHolder, reportSettingsModel));
        Intrinsics.checkNotNullExpressionValue(stream, "create { emitter: ObservableEmitter<Unit> ->\n        mReportSettingsStore.save(settingsModel) {\n            emitter.onNext(Unit)\n        }\n    }");
        // Each emission of the save stream is mapped through SettingsSavedFunction, and its output
        // becomes the result.
        return stream.flatMap(new SettingsSavedFunction(reportSettingsOwner));
    }
}
