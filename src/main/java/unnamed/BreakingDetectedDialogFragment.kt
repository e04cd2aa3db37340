/*
 * Shows a dialog whose view comes from a ShapedViewHolder binding, with a transparent window
 * background so only the inflated layout is drawn. When the dialog is created, its title and
 * subtitle views each get a click listener built around this fragment, and onDestroyView removes
 * both listeners again. The base class creates the binding through createViewBinding2, and both
 * callbacks cast it to ShapedViewHolder with `!!`.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class BreakingDetectedDialogFragment : BaseViewBindingDialog<ViewBinding>() {

    companion object {

        const val initialIndex: Int = 0
    }

    /**This interface represents actions of [BreakingDetectedDialogFragment].*/

    interface DialogActions {

        fun onCancelClicked()

        fun onRestartClicked()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {

            // Swaps the platform's default dialog background for a transparent one; `window!!`
            // throws if the dialog has no window.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            (viewBinding!! as ShapedViewHolder).subtitleView.setOnClickListener(BreakingWarningOkClickListener(this@BreakingDetectedDialogFragment))

            (viewBinding!! as ShapedViewHolder).titleView.setOnClickListener(BreakingDetectedClickListener(this@BreakingDetectedDialogFragment))
        }
    }

    override fun createViewBinding2(inflater: LayoutInflater): ViewBinding =
            ShapedViewHolder.inflate(inflater)

    /**
     * Both listeners hold this fragment, so they are detached from the views before the base
     * teardown runs.
     */
    override fun onDestroyView() {

        (viewBinding!! as ShapedViewHolder).subtitleView.setOnClickListener(null)

        (viewBinding!! as ShapedViewHolder).titleView.setOnClickListener(null)

        super.onDestroyView()
    }
}
