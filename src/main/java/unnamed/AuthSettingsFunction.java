package unnamed;

public final class AuthSettingsFunction implements ux2 {
  public final LoginPresenter viewModel;

  public AuthSettingsFunction(LoginPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object d(Object authLoginSucceeded) {
    // The argument must be a Boolean: null fails on unboxing and any other type fails the cast.
    boolean loginSucceeded = (Boolean) authLoginSucceeded;
    return this.viewModel.mSettingsServiceFacade.getObservable(b83.a, new FreshTokenSettingsFunction(this.viewModel.mSettingsServiceFacade))
        .L(new SaveSettingsFunction3(this.viewModel))
        .y(new AuthResultFunction(loginSucceeded));
  }
}
