package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The firmware update running on the device at "address_key", with the firmware text in
 * "fw_data_key" or the file chosen in "fw_file_key". The screen that showed it hears the outcome
 * through Callback; cancelling counts as a failed update.
 *
 * The update starts as the dialog is made (DeviceFwUpdateViewModel, FwUpdateProcedure); its progress
 * turns the circle, and its end tells the screen and closes the dialog. Cancelling stops it.
 */
class DeviceFwUpdateDialogFragment : BaseViewBindingDialog<DialogFwUpdateBinding>() {

    interface Callback {
        fun onFirmwareUpdated()

        fun onFirmwareUpdatedWithUri() = onFirmwareUpdated()

        fun onFirmwareUpdateFailed() {}

        fun onDialogDetached() {}
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val classInit = 0
        const val classInitMarker = 0
    }

    /** The running update's handle: cancelling the dialog cancels the update. */
    @JvmField var commandHandle: CommandDispatcher.Cancelable? = null

    override fun createViewBinding(inflater: LayoutInflater) = DialogFwUpdateBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DismissKeyListener(this))
        binding.cpvProgress.setRoundStrokeCap()
        binding.flCancelContainer.setOnClickListener(CloseClickListener(this))
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(DeviceFwUpdateViewModel::class.java)
        val fwFile = requireArguments().getParcelable<Uri>("fw_file_key")
        viewModel.updateHandleObservable.observeOn(uiScheduler!!).subscribe(ResultTypeConsumer(this)).addTo(disposables)
        viewModel.progress.observeOn(uiScheduler!!).subscribe(ProgressUpdater2(this)).addTo(disposables)
        viewModel.updateSuccessSubject.observeOn(uiScheduler!!).subscribe(FirmwareUpdateResultListener(this, fwFile)).addTo(disposables)
        viewModel.updateFailureSubject.observeOn(uiScheduler!!).subscribe { message ->
            Toast.makeText(requireContext(), getString(R.string.firmware_update_failed) + ": " + message, Toast.LENGTH_LONG).show()
            (callbackOwner() as? Callback)?.onFirmwareUpdateFailed()
            dismissDialog()
        }.addTo(disposables)
        val address = requireArguments().getString("address_key")!!
        if (savedInstanceState == null) {
            if (fwFile != null) viewModel.update(address, fwFile) else viewModel.update(address, requireArguments().getString("fw_data_key")!!)
        }
        return dialog
    }

    override fun onDialogCancelled() {
        commandHandle?.cancel()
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
