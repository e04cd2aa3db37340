package unnamed

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.db.models.TokenModel
import pl.zalroto.dynoroad.rest.model.AuthLoginModel
import pl.zalroto.dynoroad.rest.model.LoginBodyModel
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * One login attempt for a click made online: logs in with the typed credentials, stores the token together
 * with them, and gives Success; a refusal of the credentials (HTTP 401) gives WrongCredentials and any other
 * failure UnknownError.
 */
class LoginAttemptMapper(val viewModel: LoginViewModel) :
    Function<Triple<String, String, Boolean>, ObservableSource<LoginViewModel.RemoteResult>> {

    override fun apply(logInTriggered: Triple<String, String, Boolean>): ObservableSource<LoginViewModel.RemoteResult> {
        val (username, password) = logInTriggered
        return viewModel.mAuthService.login(LoginBodyModel(username, password))
            .toObservable()
            .switchMap { authLoginModel: AuthLoginModel ->
                viewModel.mTokenStoreFacade.saveObservable(TokenModel(authLoginModel.token, password, username))
                    .take(1)
                    .map<LoginViewModel.RemoteResult> { LoginViewModel.RemoteResult.Success(username, password) }
            }
            .onErrorReturn { error: Throwable ->
                if (error is HttpException && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    LoginViewModel.RemoteResult.WrongCredentials
                } else {
                    viewModel.mLogger.logNonProd("LoginViewModel", "login failed: $error")
                    LoginViewModel.RemoteResult.UnknownError
                }
            }
    }
}
