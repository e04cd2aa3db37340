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

/** The CRC32 of the bytes in hex, as the device reports a data transfer's checksum. */
fun ByteArray.toHex(): String = java.util.zip.CRC32().apply { update(this@toHex) }.value.toString(16)

/** Runs the action on the main thread, after what is queued there. */
fun androidx.fragment.app.Fragment.postOnUi(action: () -> Unit) {
    android.os.Handler(android.os.Looper.getMainLooper()).post(action)
}

fun pl.zalroto.dynoroad.view.Toggle.setToggleState(on: Boolean) = setState(on)

/** A toggle's listener that holds its screen weakly. */
abstract class DeviceTag(parent: BaseHomeFragment<*>) : pl.zalroto.dynoroad.view.Toggle.ToggleListener {
    val parentRef = java.lang.ref.WeakReference(parent)
}

/** The disconnect entry of the device settings: forgets the selected device. */
class DisconnectClickTag(parent: SettingsDeviceFragment) : android.view.View.OnClickListener {
    private val parentRef = java.lang.ref.WeakReference(parent)

    override fun onClick(view: android.view.View) {
        parentRef.get()?.mViewModel?.disconnectSelectedDeviceSubject?.onNext(Unit)
    }
}

// The parts of the device attributes, in the order the device settings screen takes them apart.
operator fun DeviceSettingsViewModel.HwAttributesDetails.component1(): String = address
operator fun DeviceSettingsViewModel.HwAttributesDetails.component2(): Boolean = advancedFeaturesEnabled
operator fun DeviceSettingsViewModel.HwAttributesDetails.component3(): Serial = serialNumber
operator fun DeviceSettingsViewModel.HwAttributesDetails.component4(): Version = version
