package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.github.rahatarmanahmed.cpv.CircularProgressView

// Small helpers the device dialogs call under these names.

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getFontResCompat(fontRes: Int): Typeface? = ResourcesCompat.getFont(this, fontRes)

/** Appends a piece of text in the given colour and typeface. */
fun SpannableBuilder.appendStyled(color: Int, typeface: Typeface?, text: String): SpannableBuilder =
    append(text, SpanBuilder().withTypeface(typeface).withColor(color))

fun SpannableBuilder.append(text: String, color: Int, typeface: Typeface?): SpannableBuilder =
    appendStyled(color, typeface, text)

fun CircularProgressView.setRoundStrokeCap() = roundStrokeCap()

/** DialogFragment's own dismissInternal is private: the same outcome through the public calls. */
fun DialogFragment.dismissInternal(allowStateLoss: Boolean, fromOnSaveInstanceState: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

fun DialogFragment.dismissDialog(allowStateLoss: Boolean, fromOnSaveInstanceState: Boolean) =
    dismissInternal(allowStateLoss, fromOnSaveInstanceState)

fun DialogFragment.dismissDialog() = dismiss()

/** Who hears a dialog's outcome. */
val BaseViewBindingDialog<*>.listener: Any? get() = callbackOwner()

/** Appends a piece of text in the given colour and typeface to the builder. */
fun appendStyled(color: Int, typeface: Typeface?, builder: SpannableBuilder, text: String) {
    builder.appendStyled(color, typeface, text)
}

/** A dialog's close: the dialog reports it as a cancellation and closes. */
class CloseClickListener(dialog: BaseViewBindingDialog<*>) : android.view.View.OnClickListener {
    private val dialogRef = java.lang.ref.WeakReference(dialog)

    override fun onClick(view: android.view.View) {
        dialogRef.get()?.let { dialog ->
            dialog.onDialogCancelled()
            dialog.dismiss()
        }
    }
}
