package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * After a successful login, signs in to Firebase anonymously; the result is paired with whether that
 * sign-in succeeded (a failure does not stop the login).
 */
object FirebaseSignInMapper :
    Function<LoginViewModel.RemoteResult.Success, ObservableSource<Pair<LoginViewModel.RemoteResult.Success, Boolean>>> {

    override fun apply(success: LoginViewModel.RemoteResult.Success): ObservableSource<Pair<LoginViewModel.RemoteResult.Success, Boolean>> =
        Observable.create(TokenEmitterSubscriber(success))
}
