/*
 * Shows a storage-permission warning dialog with a transparent window and two click targets, the
 * settings container and the cancel container. Each target gets a listener that holds this dialog.
 * show delegates to showDialog. onDestroyView detaches both listeners before the base teardown,
 * and clearPresenters nulls presenter2 before delegating to the base class.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager

class StoragePermissionWarningDialog : BaseViewBindingDialog<StoragePermissionWarningBinding>() {

    var presenter2: Any? = null

    override fun createViewBinding2(inflater: LayoutInflater): StoragePermissionWarningBinding {
        return StoragePermissionWarningBinding.inflate(inflater)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent background drops the default dialog frame, so only the layout's own shape
        // is visible.
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        viewBinding.flSettingsContainer.setOnClickListener(AppSettingsClickListener(this))
        viewBinding.flCancelContainer.setOnClickListener(ButtonClickListener(this))
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showDialog(manager, tag)
    }

    override fun onDestroyView() {
        viewBinding.flSettingsContainer.setOnClickListener(null)
        viewBinding.flCancelContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun clearPresenters() {
        presenter2 = null
        super.clearPresenters()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
