/*
 * On click, reports the promo tap to the parent fragment, which must implement Callback, then
 * dismisses the dialog.
 */
package unnamed

import android.view.View

class PromoDialogClickListener(val fragment: PromoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback: PromoDialogFragment.Callback = fragment.parentFragment as PromoDialogFragment.Callback
        callback.onPromoClicked()
        fragment.dismiss()
    }
}
