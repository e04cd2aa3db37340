/*
 * Builds a transparent promo dialog whose shaped root view handles clicks through
 * PromoDialogClickListener. createViewBinding inflates the layout and fails fast if the
 * touch-feedback view is missing. onCreateDialog then uses the resulting binding to attach the
 * listener, and onDestroyView detaches it and the key listener before the base teardown runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R

class PromoDialogFragment : BaseViewBindingDialog<ShapeViewHolder2>() {

    interface Callback {
        fun onPromoClicked()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A transparent window background lets the shaped view's outline form the visible dialog
        // edge.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        (binding!! as ShapeViewHolder2).view.setOnClickListener(PromoDialogClickListener(this))

        return dialog
    }

    override fun createViewBinding(inflater: LayoutInflater): ShapeViewHolder2 {
        // The null parent is deliberate, which is why the InflateParams lint warning is
        // suppressed.
        val view = inflater.inflate(R.layout.dialog_login_promo, null, false)

        val touchFeedback = view.findViewById<View>(R.id.v_touch_feedback)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.v_touch_feedback)
            )

        return ShapeViewHolder2(
            view as ShapeOfView,
            touchFeedback
        )
    }

    override fun onDestroyView() {
        (binding!! as ShapeViewHolder2).view.setOnClickListener(null)
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun show(fragmentManager: FragmentManager, fragmentTag: String?) {
        showSafely(fragmentManager, fragmentTag)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
