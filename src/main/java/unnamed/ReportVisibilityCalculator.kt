package unnamed

import android.view.View

class ReportVisibilityCalculator(private val owner: CarEditViewModel) : ThrowingFunction {

    override fun apply(t: Any?): Any? {

        // Index 8 must hold the measurement-selected flag. The owner reads the other entries.
        t as Array<Any?>

        val measurementSelected = t[8] as Boolean
        val carDataProvided = owner.calculateCarDataProvided(t)
        val carDataChanged = owner.calculateCarDataChanged(t)
        // Shown only when car data is both provided and changed and no measurement is selected.
        return if (carDataProvided && carDataChanged && !measurementSelected) View.VISIBLE else View.GONE
    }
}
