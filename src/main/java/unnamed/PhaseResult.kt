/*
 * Phase outcome: idle, success with type, phase and value, or failure.
 */
package unnamed

sealed class PhaseResult {
    object Idle : PhaseResult()
    data class Success(val type: Int, val phase: Int, val value: Float) : PhaseResult()
    class Failure(type: Int) : PhaseResult()
}
