package unnamed

import android.view.View

class BreakingWarningOkClickListener(val owner: BreakingDetectedWarningDialogFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Hard cast: a listener that does not implement Callback throws ClassCastException here.
        val parent = owner.listener
        (parent as BreakingDetectedWarningDialogFragment.Callback).onRestartClicked()
        owner.dismissDialog(false, false)
    }
}
