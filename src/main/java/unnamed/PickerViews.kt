package unnamed

import android.widget.EditText
import android.widget.NumberPicker

/**
 * A NumberPicker shows its first value unformatted until it is scrolled: dropping the input
 * field's filters and redrawing makes the formatter apply at once.
 */
fun resetNumberPicker(picker: NumberPicker) {
    (picker.getChildAt(0) as? EditText)?.filters = arrayOf()
    picker.invalidate()
}
