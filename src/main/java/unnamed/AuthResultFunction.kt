package unnamed

import io.reactivex.rxjava3.functions.Function

/**
 * Ends the post-login settings steps: whatever the last step gave, the login is saved.
 */
class AuthResultFunction(val firebaseSignedIn: Boolean) : Function<Any, Unit> {

    override fun apply(lastStepResult: Any) = Unit
}
