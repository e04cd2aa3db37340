package unnamed

import android.view.View

internal class HwReconnectingClickListener(private val fragment: ReconnectingDialogFragment) :
    View.OnClickListener {

    /**
     * The parent fragment must implement Callback, or the cast throws.
     */
    override fun onClick(v: View?) {
        (fragment.parentFragment as ReconnectingDialogFragment.Callback2).onCancel2()
        fragment.dismiss()
    }

}
