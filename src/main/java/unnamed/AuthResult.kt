/*
 * Sealed authorization outcome; flag is true only for Success.
 */
package unnamed

sealed class AuthResult(val flag: Boolean){
    object Idle : AuthResult(false)
    object Success : AuthResult(true)
    class Failure(error: String): AuthResult(false)
}
