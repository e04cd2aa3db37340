package unnamed;

/**
 * Takes the login result, then switches to the current token stream and from there to the details
 * stream. Each emission is mapped with the success flag and the credentials.
 */
public final class LoginFlowFunction implements Function {
    public final LoginPresenter presenter;
    public final String username;
    public final String password;

    public LoginFlowFunction(LoginPresenter presenter, String username, String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object apply(Object obj) {
        LoginPresenter presenter = this.presenter;
        String username = this.username;
        String password = this.password;
        Boolean authLoginSucceeded = (Boolean) obj;
        // Unboxing throws NullPointerException if obj is null.
        boolean loginSucceeded = authLoginSucceeded;

        TokenStoreHolder tokenStore = presenter.authServiceFacade;
        Observable tokenObservable = tokenStore.store.getObservable();
        // switchMap drops the previous inner stream on each new token, so only the latest token's
        // details flow on.
        Observable tokenSwitchObservable = tokenObservable.switchMap(new TokenSwitchFunction(tokenStore));

        DetailsSwitchFunction detailsSwitchFunction = new DetailsSwitchFunction(presenter);
        Observable detailsSwitchObservable = tokenSwitchObservable.switchMap(detailsSwitchFunction);

        Observable resultObservable = detailsSwitchObservable.map(new AuthResultMapper(loginSucceeded));
        Observable finalObservable = resultObservable.map(new LoginErrorHandler(username, password));

        return finalObservable;
    }
}
