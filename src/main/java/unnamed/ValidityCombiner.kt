package unnamed

import io.reactivex.rxjava3.functions.Function

/**
 * Calibration data must be provided and changed, and input 8 must be true, for the result to be
 * true.
 */
internal class ValidityCombiner constructor(
    private val owner: CarEditViewModel
) : Function<Array<Any>, Boolean> {

    /**
     * Needs at least nine inputs, with input 8 a Boolean; otherwise the index or the cast throws.
     */
    override fun apply(inputs: Array<Any>): Boolean {
        // Input 8 is a boolean flag that must also be true
        val flag = inputs[8] as Boolean
        val dataProvided = owner.calculateCarDataProvided(inputs)
        val dataChanged = owner.calculateCarDataChanged(inputs)
        return dataProvided && dataChanged && flag
    }
}
