/*
 * Turns a login outcome into a stream of Unit. It subscribes to the view model's settings facade,
 * switches each emission to a SaveSettingsFunction3, and maps the result with the boolean login
 * flag.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

public final class AuthSettingsFunction implements Function<Boolean, Observable<Unit>> {
  public final LoginViewModel viewModel;

  public AuthSettingsFunction(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Observable<Unit> apply(Boolean authLoginSucceeded) {
    boolean loginSucceeded = (Boolean) authLoginSucceeded;
    return this.viewModel.settingsServiceFacade.getObservable()
        .switchMap(new SaveSettingsFunction3(this.viewModel))
        .map(new AuthResultFunction(loginSucceeded));
  }
}
