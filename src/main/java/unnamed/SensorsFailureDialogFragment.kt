/*
 * Shows a dialog about a sensors failure, with a transparent window background, that stays open
 * when the user touches outside it. The base class builds the dialog and its view through
 * createViewBinding. onCreateDialog then attaches the key listener and the close button handler,
 * and onDestroyView detaches the close handler again. Cancelling the dialog notifies the target
 * fragment only if it implements Callback2.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog informing about a sensors failure
 */
class SensorsFailureDialogFragment : BaseViewBindingDialog<SensorsFailureBinding>() {

    /**
     * Callback for this dialog. If the target fragment implements this callback, [onDialogAction] will be called when the dialog is cancelled
     */
	interface Callback2 {
        /**
         * Called when the dialog is cancelled
         */
		 fun onDialogAction()

    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // This must run before the close button is wired below, because viewBinding is read with
        // !! and that throws if the binding is still null at this point.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        (dialog.window!!.setBackgroundDrawableResource(
        android.R.color.transparent
        ))
        (dialog.setCanceledOnTouchOutside(false))
        (dialog.setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this)))
        (viewBinding!!.tvClose.setOnClickListener(CloseClickListener(this)))
        return dialog
    }

    override fun createViewBinding(
        inflater: LayoutInflater
    ): SensorsFailureBinding {
        return SensorsFailureBinding.inflate(inflater)
    }

    override fun onDialogCancelled() {
        val targetFragment: Fragment? = this.targetFragment
        // A null target, or one that does not implement Callback2, is ignored, so cancelling then
        // has no side effect.
        if ((targetFragment is Callback2)) {
            (targetFragment as? Callback2)?.onDialogAction()
        }
    }

    override fun onDestroyView() {
        // Removes the listener that was built with this fragment before the base class tears the
        // view down.
        viewBinding?.tvClose?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        // Every show of this dialog goes through showSafely instead of the default FragmentManager
        // show.
        showSafely(
        manager,
        tag
        )
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

}
