package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * The report settings are saved (SaveSettingsFunction): the owner reads them again, as after every
 * saved report-settings change, and Unit is emitted.
 */
public final class SettingsSavedFunction implements Function<Unit, Observable<Unit>> {
    public final ReportSettingsOwner owner;

    public SettingsSavedFunction(ReportSettingsOwner owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Unit> apply(Unit saved) {
        owner.refreshSubject.onNext(Unit.INSTANCE);
        return Observable.just(Unit.INSTANCE);
    }
}
