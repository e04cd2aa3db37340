/*
 * Shows a dialog whose number picker is limited to 1 through 6 and starts from a value in the
 * fragment arguments. Separate listener objects handle the cancel and OK areas, and they are
 * detached again when the view is destroyed.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

class CalibrationDefaultGearDialogFragment : BaseViewBindingDialog<CalibrationGearBinding>() {

  interface Callback {

    fun onGearSelected(gear: Int)
  }

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      window!!.setBackgroundDrawableResource(android.R.color.transparent)
      // Falls back to 4 only when there are no arguments at all; if arguments exist but lack the
      // key, getInt yields 0.
      val initValue = arguments?.getInt("init_value_key") ?: 4
      viewBinding!!.numberPicker.apply {
        minValue = 1
        maxValue = 6
        value = initValue
      }
      viewBinding!!.cancelContainer.setOnClickListener(CancelClickListener(this@CalibrationDefaultGearDialogFragment))
      viewBinding!!.okContainer.setOnClickListener(OkClickListener(this@CalibrationDefaultGearDialogFragment))
    }
  }

  override fun createViewBinding(inflater: LayoutInflater) =
          CalibrationGearBinding.inflate(inflater, null, false)

  override fun onDestroyView() {
    // Both listeners hold this fragment, so they are cleared before the view goes away.
    viewBinding!!.cancelContainer.setOnClickListener(null)
    viewBinding!!.okContainer.setOnClickListener(null)
    super.onDestroyView()
  }
}
