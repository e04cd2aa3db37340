package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager

/**
 * The firmware update running on the device at "address_key", with the firmware text in
 * "fw_data_key" or the file chosen in "fw_file_key". The screen that showed it hears the outcome
 * through Callback; cancelling counts as a failed update.
 *
 * The device-side update procedure (the commands that write the firmware) is not in the code base
 * yet, so nothing starts it here.
 */
class DeviceFwUpdateDialogFragment : BaseViewBindingDialog<DialogFwUpdateBinding>() {

    interface Callback {
        fun onFirmwareUpdated()

        fun onFirmwareUpdatedWithUri() = onFirmwareUpdated()

        fun onFirmwareUpdateFailed() {}

        fun onDialogDetached() {}
    }

    override fun createViewBinding(inflater: LayoutInflater) = DialogFwUpdateBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DismissKeyListener(this))
        binding.cpvProgress.setRoundStrokeCap()
        binding.flCancelContainer.setOnClickListener(CloseClickListener(this))
        return dialog
    }

    override fun onDialogCancelled() {
        (callbackOwner() as? Callback)?.onFirmwareUpdateFailed()
    }

    override fun onDestroyView() {
        binding.flCancelContainer.setOnClickListener(null)
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        (callbackOwner() as? Callback)?.onDialogDetached()
        super.onDetach()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }
}
