/*
 * A warning dialog that can't be cancelled and offers only an OK button. onCreateDialog sets its
 * texts and installs a click listener and a key listener, both built from this fragment.
 * onDestroyView removes both listeners again before the view is torn down.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.magicmotorsport.dynoroad.R

/**
 * Warns that the backend has not configured (activated) the device yet. Confirming tells the
 * target fragment, which must implement Callback.
 */
class DeviceNotConfiguredYetWarningDialogFragment : BaseViewBindingDialog<DialogDeviceMessageBinding>() {

    interface Callback {
        fun onConfirmClicked()
    }

    override fun createViewBinding(inflater: LayoutInflater) = DialogDeviceMessageBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the window's default background; the !! throws if the dialog has no window.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DismissKeyListener(this))
        binding.tvTitle.setText(R.string.device_not_configured)
        binding.tvMessage.setText(R.string.device_not_configured_message)
        binding.tvConfirm.setText(R.string.ok)
        binding.flConfirmContainer.setOnClickListener(NotConfiguredClickListener(this))
        // The shared message layout also has a cancel button; hiding it leaves OK as the only
        // choice.
        binding.flCancelContainer.visibility = View.GONE
        return dialog
    }

    override fun onDestroyView() {
        // Both listeners hold this fragment, so they are detached before the view is destroyed.
        binding.flConfirmContainer.setOnClickListener(null)
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    /**
     * Every show goes through showSafely instead of the default show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }
}
