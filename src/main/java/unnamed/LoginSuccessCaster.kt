/*
 * Narrows a RemoteResult to Success with an unchecked cast; any other subtype throws
 * ClassCastException, so only Success values may reach it.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function

object LoginSuccessCaster : Function<LoginViewModel.RemoteResult, LoginViewModel.RemoteResult.Success> {
    override fun apply(input: LoginViewModel.RemoteResult): LoginViewModel.RemoteResult.Success {
        return input as LoginViewModel.RemoteResult.Success
    }
}
