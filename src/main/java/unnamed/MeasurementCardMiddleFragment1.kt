/*
 * Home fragment that inflates its card layout by hand into FragmentStartCardMiddle1Binding, then
 * shapes two ShapeOfView views during global layout passes. onViewCreated registers a
 * ParentLayoutListener on the root's view tree and stores it in layoutListener. On each pass the
 * listener calls setMeasurementCardDouble and setNoCardLayers, and it removes itself once both
 * return true. onDetach unregisters the stored listener in case it is still attached.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference

class MeasurementCardMiddleFragment1 : BaseHomeFragment<FragmentStartCardMiddle1Binding>() {

    /**
     * Kept so onDetach can unregister the listener; it is not cleared when the listener removes
     * itself.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLogTag() = "MeasurementCardMiddleFragment1"

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentStartCardMiddle1Binding {
        val rootView = layoutInflater.inflate(R.layout.fragment_start_card_middle_1, parent, false)
        // Each required view is looked up explicitly, so a missing ID throws NullPointerException
        // naming the resource instead of building a partial binding.
        val measurementCard = rootView.findViewById<ShapeOfView>(R.id.sov_card) ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.sov_card
            )
        )
        val triangleBackground = rootView.findViewById<ShapeOfView>(R.id.sov_triangle_background) ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.sov_triangle_background
            )
        )
        val startText = rootView.findViewById<TextView>(R.id.tv_start) ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(
                R.id.tv_start
            )
        )
        val fragmentStartCardMiddle1Binding =
            FragmentStartCardMiddle1Binding(rootView as FrameLayout, measurementCard, triangleBackground, startText)
        return fragmentStartCardMiddle1Binding
    }

    override fun onDetach() {
        layoutListener?.let {
            // If viewBinding is already null here, nothing is removed and only the field is
            // cleared.
            viewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the binding to exist by now, because !! throws otherwise.
        viewBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(
            ParentLayoutListener(this).also { layoutListener = it }
        )
    }

    class ParentLayoutListener(
        parent: MeasurementCardMiddleFragment1
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * A weak reference keeps the view tree observer from holding the fragment; once the
         * fragment is collected, layout passes do nothing.
         */
        val parentRef = WeakReference(parent)

        override fun onGlobalLayout() {
            parentRef.get()?.also { parent ->
                parent.viewBinding?.run {
                    val cardDouble = setMeasurementCardDouble(sovCard)
                    // Both calls run on every pass, even after one has already succeeded, because
                    // both results feed the removal check.
                    val noCardLayers = setNoCardLayers(sovTriangleBackground, parentRef.get()!!.logger!!)
                    // Stop listening once both shapes have been laid out
                    if (cardDouble && noCardLayers) {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this@ParentLayoutListener)
                    }
                }
            }
        }
    }
}
