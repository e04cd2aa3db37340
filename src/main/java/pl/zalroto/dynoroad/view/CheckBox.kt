package pl.zalroto.dynoroad.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.magicmotorsport.dynoroad.R

class CheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs, 0) {
    /** The superclasses restore from the saved state (View insists on it); the box then keeps its current state. */
    fun callSuperOnRestoreInstanceState(state: Parcelable?) = isChecked.let { super.onRestoreInstanceState(state); isChecked = it }

    /**
     * The background is set before super, so it already matches when super notifies check
     * listeners.
     */
    override fun setChecked(value: Boolean) {
        setBackgroundResource(
            if (value) R.drawable.check_box_selected else R.drawable.check_box_unselected
        )

        super.setChecked(value)
    }

    /**
     * The saved state passed in does not change the box's state.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRestoreInstanceState(state: Parcelable?) {
        callSuperOnRestoreInstanceState(state)
    }
}
