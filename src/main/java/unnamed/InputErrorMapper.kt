package unnamed

import io.reactivex.rxjava3.functions.Function

/**
 * A wrong-credentials result marks the input as erroneous, so the next username edit clears the error state.
 */
class InputErrorMapper(val viewModel: LoginViewModel) : Function<LoginViewModel.RemoteResult, Unit> {

    override fun apply(result: LoginViewModel.RemoteResult) {
        viewModel.mInputProvidedAfterCredentialsErrorSubject.onNext(false)
    }
}
