/*
 * Maps combined values to a visibility: VISIBLE only when car data is provided and changed and no
 * measurement is selected, otherwise GONE.
 */
package unnamed

import android.view.View
import io.reactivex.rxjava3.functions.Function

class ReportVisibilityCalculator(private val owner: CarEditViewModel) : Function<Array<Any?>, Int> {

    override fun apply(t: Array<Any?>): Int {


        // Index 8 must hold a non-null Boolean, or the cast throws.
        val measurementSelected = t[8] as Boolean
        val carDataProvided = owner.calculateCarDataProvided(t)
        val carDataChanged = owner.calculateCarDataChanged(t)
        return if (carDataProvided && carDataChanged && !measurementSelected) View.VISIBLE else View.GONE
    }
}
