package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * LoginFlowFunction's last step: once the account's settings are handled, the login ends as a success
 * with the credentials it was made with.
 */
public final class LoginErrorHandler implements Function {
    public final String username;
    public final String password;

    public LoginErrorHandler(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Object apply(Object lastStepResult) {
        return new LoginViewModel.RemoteResult.Success(username, password);
    }
}
