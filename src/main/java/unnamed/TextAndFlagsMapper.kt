/*
 * Reduces ten combined reactive inputs to one Boolean: a String at index 1 and nine Boolean flags
 * at the other indices.
 */
package unnamed

object TextAndFlagsMapper : io.reactivex.rxjava3.functions.Function<Array<Any?>, Boolean> {

    override fun apply(inputs: Array<Any?>): Boolean {
        // A wrong type or an array shorter than ten entries throws here; any entries past index 9
        // are ignored.
        val firstFlag = inputs[0] as Boolean
        val text = inputs[1] as String
        val secondFlag = inputs[2] as Boolean
        val thirdFlag = inputs[3] as Boolean
        val fourthFlag = inputs[4] as Boolean
        val fifthFlag = inputs[5] as Boolean
        val sixthFlag = inputs[6] as Boolean
        val seventhFlag = inputs[7] as Boolean
        val eighthFlag = inputs[8] as Boolean
        val ninthFlag = inputs[9] as Boolean
        // The text must be filled in and at least one flag must be set
        return text.isNotEmpty() && (firstFlag || secondFlag || thirdFlag || fourthFlag
                || fifthFlag || sixthFlag || seventhFlag || eighthFlag || ninthFlag)
    }
}
