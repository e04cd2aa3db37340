/*
 * A checkbox whose background drawable switches between check_box_selected and
 * check_box_unselected to follow its checked state.
 */
package pl.zalroto.dynoroad.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.magicmotorsport.dynoroad.R

class CheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs, 0) {
    external fun callSuperOnRestoreInstanceState(state: Parcelable?)

    /**
     * The superclass constructor and state restore both go through setChecked, so the background
     * follows every change, including the first one.
     */
    override fun setChecked(value: Boolean) {
        setBackgroundResource(
            if (value) R.drawable.check_box_selected else R.drawable.check_box_unselected
        )

        super.setChecked(value)
    }

    /**
     * The saved state is handed on to the super class, which restores the checked state.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
