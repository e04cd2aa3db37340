package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Reads the stored report settings (made with their defaults when there are none) on the store's
 * database scheduler and emits them there.
 */
public final class ReportSettingsOnSubscribe implements ObservableOnSubscribe {
    public final ReportSettingsHolder holder;

    public ReportSettingsOnSubscribe(ReportSettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ReportSettingsRepository store = holder.reportSettingsStore;
        store.mDbScheduler.scheduleDirect(() -> emitter.onNext(store.getSettings()));
    }
}
