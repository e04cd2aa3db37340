/*
 * Receives the boolean result of an auth login and builds the next stage of the login chain. It
 * takes the token observable from the presenter's settings facade and switches first through the
 * token function, then the settings-saving function. It then maps the result with the success flag
 * and with the entered username and password.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class LoginFlowFunction implements Function {
    public final LoginViewModel presenter;
    public final String username;
    public final String password;

    public LoginFlowFunction(LoginViewModel presenter, String username, String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object apply(Object obj) {
        LoginViewModel presenter = this.presenter;
        String username = this.username;
        String password = this.password;
        // A null or non-Boolean input fails here, with a NullPointerException on unboxing or a
        // ClassCastException on the cast.
        Boolean authLoginSucceeded = (Boolean) obj;
        boolean loginSucceeded = authLoginSucceeded;

        SettingsServiceFacade tokenStore = presenter.settingsServiceFacade;
        Observable tokenObservable = tokenStore.tokenStoreFacade.getObservable();
        // switchMap drops the inner stream started for an earlier token as soon as a new token is
        // emitted.
        Observable tokenSwitchObservable = tokenObservable.switchMap(new TokenSwitchFunction(tokenStore));

        SaveSettingsFunction3 detailsSwitchFunction = new SaveSettingsFunction3(presenter);
        Observable detailsSwitchObservable = tokenSwitchObservable.switchMap(detailsSwitchFunction);

        Observable resultObservable = detailsSwitchObservable.map(new AuthResultFunction(loginSucceeded));
        Observable finalObservable = resultObservable.map(new LoginErrorHandler(username, password));

        return finalObservable;
    }
}
