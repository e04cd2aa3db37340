package unnamed;

public final class AutoLoginViewModel extends BaseViewModel {
    public final EventStream<Pair2<Boolean, Boolean>> hasTokenObservable;
    public final EventStream<EmptyEvent> logOutObservable;
    public final EventStream<EmptyEvent> loginSuccessObservable;
    public final ClearAllStoresUseCase logOutFlow;

    public AutoLoginViewModel(LingverWrapper lingverWrapper, ClearAllStoresUseCase mLogOutFlow, SettingsRepository settingsStoreFacade, TokenStoreFacade tokenStoreFacade) {
        logOutFlow = mLogOutFlow;
        // pairs of (has token, auto login), shared between subscribers
        this.hasTokenObservable = new RefCountStream<>(lingverWrapper.initObservable.switchMap(new TokenSupplier(tokenStoreFacade)).switchMap(new SettingsFlagsMapper(settingsStoreFacade)).replay(1));
        // Log out and login success both derive from the same replayed pair, so the token and
        // settings lookups are shared rather than repeated per subscriber.
        this.logOutObservable = this.hasTokenObservable.filter(BothFlagsNotSetPredicate.INSTANCE).switchMap(new LogOutSwitchMapper(this));
        this.loginSuccessObservable = ViewUtilsKt.mapToUnit(this.hasTokenObservable.filter(BothFlagsSetPredicate.INSTANCE));
    }
}
