/*
 * A NumberPicker that restyles its text field with the montserrat_regular font, 15 dip text and
 * the grey_dark colour as that field is added.
 */
package pl.zalroto.dynoroad.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.magicmotorsport.dynoroad.R

class CustomFontNumberPicker(context: Context, attrs: AttributeSet) : NumberPicker(context, attrs) {
    /**
     * This runs while NumberPicker's own constructor adds its children, before this class's body
     * runs, so it must use only its argument; children that are not an EditText are left
     * unchanged.
     */
    private fun setFont(view: View) {
        val editText = view as? EditText
        if (editText != null) {
            val font = ResourcesCompat.getFont(editText.context, R.font.montserrat_regular)
            editText.typeface = font
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f)
            editText.setTextColor(ContextCompat.getColor(editText.context, R.color.grey_dark))
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        setFont(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        setFont(child)
    }
}
