package unnamed

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * After the Firebase sign-in, pulls the account's settings from the backend and saves them in the local
 * stores (AuthSettingsFunction); emits once that is done.
 */
class SaveUserMapper(val viewModel: LoginViewModel) :
    Function<Pair<LoginViewModel.RemoteResult.Success, Boolean>, ObservableSource<Unit>> {

    override fun apply(signedInResult: Pair<LoginViewModel.RemoteResult.Success, Boolean>): ObservableSource<Unit> {
        val (_, firebaseSignedIn) = signedInResult
        return AuthSettingsFunction(viewModel).apply(firebaseSignedIn)
    }
}
