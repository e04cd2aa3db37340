package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Progress dialog. The parent fragment must implement Callback2, or tapping cancel throws
 * ClassCastException.
 */
class ReconnectingDialogFragment : BaseViewBindingDialog() {

  interface Callback2 {
    fun onCancel2()
  }

  companion object {
    const val INITIAL_STATE = 0
  }

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    (mViewBinding as ShapeProgressLabelHolder).cpvProgress.setRoundStrokeCap()
    (mViewBinding as ShapeProgressLabelHolder).tvCancel.setOnClickListener {
      (parentFragment as Callback2).onCancel2()
      // The parent is notified before the dialog is dismissed.
      dismiss()
    }

    return dialog
  }

  open override fun createViewBinding2(inflater: LayoutInflater): ViewBinding {
    return ShapeProgressLabelHolder.inflate(inflater)
  }

  /**
   * The cast throws if the binding is missing or of another type.
   */
  override fun onDestroyView() {
    (mViewBinding as ShapeProgressLabelHolder).tvCancel.setOnClickListener(null)
    super.onDestroyView()
  }
}
