/*
 * Derives log-out and login-success event streams from one shared stream of boolean pairs. That
 * stream starts from the language wrapper's init signal and passes through the token and settings
 * mappers. Both event streams subscribe to it, so the upstream work runs once while either stream
 * is observed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import kotlin.Pair;
import kotlin.Unit;

public final class AutoLoginViewModel extends BaseViewModel {
    public final Observable<Pair<Boolean, Boolean>> hasTokenObservable;
    public final Observable<Unit> logOutObservable;
    public final Observable<Unit> loginSuccessObservable;
    public final ClearAllStoresUseCase logOutFlow;

    public AutoLoginViewModel(LingverWrapper lingverWrapper, ClearAllStoresUseCase mLogOutFlow, SettingsRepository settingsStoreFacade, TokenStoreFacade tokenStoreFacade) {
        logOutFlow = mLogOutFlow;
        // pairs of (has token, auto login), shared between subscribers
        this.hasTokenObservable = new ObservableRefCount<>(lingverWrapper.getInitObservable().switchMap(new TokenSupplier(tokenStoreFacade)).switchMap(new SettingsFlagsMapper(settingsStoreFacade)).replay(1));
        // LogOutSwitchMapper receives this view model, and switchMap drops its previous inner
        // stream whenever another matching pair arrives.
        this.logOutObservable = this.hasTokenObservable.filter(BothFlagsNotSetPredicate.INSTANCE).switchMap(new LogOutSwitchMapper(this));
        this.loginSuccessObservable = ViewUtilsKt.mapToUnit(this.hasTokenObservable.filter(BothFlagsSetPredicate.INSTANCE));
    }
}
