/*
 * Shows the left performance card: the start speed from the PerformanceSchema argument, a waiting
 * marquee, and card shapes set up after a layout pass. onViewCreated registers a
 * CardLayoutListener on the root's tree observer. That listener reaches the fragment through a
 * weak reference and removes itself once both shape setters report success. onDetach unregisters
 * the listener if it is still stored and clears the field. The marquee loops only between onStart2
 * and onStop2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import unnamed.ShapeDrawablesKt.setLeftCardLayers
import unnamed.ShapeDrawablesKt.setNoCardLayers

class PerformanceCardLeftFragment : BaseHomeFragment<PerformanceCardLeftBinding>() {

    /**
     * Kept so onDetach can unregister the same instance; it is null after detaching.
     */
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PerformanceCardLeftBinding {
        return PerformanceCardLeftBinding.inflate(inflater, container, false)
    }

    override fun onStart2() {
        super.onStart2()
        mViewBinding!!.rmvWaitingForTargetSpeed.let {
            it.setLooping(true)
            it.marquee.requestLayout()
        }
    }

    override fun onStop2() {
        mViewBinding!!.rmvWaitingForTargetSpeed.setLooping(false)
        super.onStop2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The schema argument must be present, or this throws NullPointerException.
        val schema = requireArguments().getParcelable<PerformanceSchema>("performance_schema_key")!!

        globalLayoutListener = CardLayoutListener(this)
        mViewBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        mViewBinding!!.rmvWaitingForTargetSpeed.let {
            it.setMarqueeTypeface(R.font.montserrat_semibold)
        }
        // The speed is rounded to the nearest integer before it fills the format; for example,
        // 59.6 becomes 60.
        mViewBinding!!.tvSpeedValue.text =
            getString(R.string.speed_kmh_format, schema.startSpeed.roundToInt())
    }

    override fun getLogTag(): String {
        return "PerformanceCardLeftFragment"
    }

    override fun onDetach() {
        // Removal needs the binding, root and observer, but the field is cleared even when one of
        // them is gone.
        globalLayoutListener?.let {listener ->
            mViewBinding?.let {
                it.root?.let {
                    val vto = it.viewTreeObserver
                    vto?.let {
                        it.removeOnGlobalLayoutListener(listener)
                    }
                }
            }
            globalLayoutListener = null
        }
        super.onDetach()
    }

    override fun clearReferences() {
        super.clearReferences()
    }

    class CardLayoutListener(parent: PerformanceCardLeftFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The weak reference keeps the registered listener from holding the fragment; once the
         * fragment is collected, each callback does nothing.
         */
        val fragmentRef: WeakReference<PerformanceCardLeftFragment> =
            WeakReference(parent)

        override fun onGlobalLayout() {
            fragmentRef.get()?.mViewBinding?.let {
                val resultLeft = setLeftCardLayers(it.sovCard, fragmentRef.get()!!.logger!!)
                // Both setters run on every pass, even when the first one fails, and the listener
                // stays registered to retry on later layouts until both succeed.
                val resultRight = setNoCardLayers(it.sovArrowBackground, fragmentRef.get()!!.logger!!)
                // Stop listening once both shapes have been set up
                if (resultLeft && resultRight) {
                    it.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
