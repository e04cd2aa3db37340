package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

/**
 * Saves the report settings as the one stored row (replacing the row there was) on the store's
 * database scheduler, then emits Unit there (SaveSettingsFunction's save).
 */
public final class SaveSettingsSource implements ObservableOnSubscribe<Unit> {
    public final ReportSettingsHolder holder;
    public final ReportSettingsModel settingsModel;

    public SaveSettingsSource(ReportSettingsHolder holder, ReportSettingsModel settingsModel) {
        this.holder = holder;
        this.settingsModel = settingsModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Unit> emitter) {
        ReportSettingsRepository store = holder.reportSettingsStore;
        store.mDbScheduler.scheduleDirect(() -> {
            store.getRealm().executeTransaction(realm -> {
                realm.delete(ReportSettingsModel.class);
                realm.copyToRealm(settingsModel);
            });
            emitter.onNext(Unit.INSTANCE);
        });
    }
}
