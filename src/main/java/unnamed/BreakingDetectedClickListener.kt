package unnamed

import android.view.View

internal class BreakingDetectedClickListener(private val fragment: BreakingDetectedWarningDialogFragment) :
    View.OnClickListener {

    /**
     * The parent fragment must implement Callback, or the cast throws.
     */
    override fun onClick(v: View?) {
        (fragment.parentFragment as BreakingDetectedWarningDialogFragment.Callback).onCancelClicked()
        fragment.dismiss()
    }

}
