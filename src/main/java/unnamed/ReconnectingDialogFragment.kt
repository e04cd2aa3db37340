/*
 * Shows a reconnecting dialog with a transparent background, a progress view and a cancel label.
 * Tapping the label tells the parent fragment through Callback2 and then dismisses the dialog. The
 * click listener is removed when the view is destroyed.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView

class ReconnectingDialogFragment : BaseViewBindingDialog<ViewBinding>() {

  interface Callback2 {
    fun onCancel2()
  }

  companion object {
    const val INITIAL_STATE = 0
  }

  /**
   * Expects mViewBinding to already hold the ShapeProgressLabelHolder built by createViewBinding2,
   * and the parent fragment to implement Callback2. Otherwise the casts throw.
   */
  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    (mViewBinding as ShapeProgressLabelHolder).progressView.setRoundStrokeCap()
    (mViewBinding as ShapeProgressLabelHolder).labelView.setOnClickListener {
      (parentFragment as Callback2).onCancel2()
      dismiss()
    }

    return dialog
  }

  open override fun createViewBinding2(inflater: LayoutInflater): ViewBinding {
    val view = inflater.inflate(R.layout.dialog_hw_reconnecting, null, false)
    // The layout root must be a ShapeOfView, because it is cast directly before the child views
    // are looked up.
    return ShapeProgressLabelHolder(view as ShapeOfView, view.req(R.id.cpv_progress), view.req(R.id.fl_cancel_container), view.req<TextView>(R.id.tv_cancel))
  }

  override fun onDestroyView() {
    (mViewBinding as ShapeProgressLabelHolder).labelView.setOnClickListener(null)
    super.onDestroyView()
  }
}
