/*
 * Fragment that inflates the middle measurement card, binds its four views by hand into a
 * CardViewBinding and shows the gear text emitted by its view model. onViewCreated registers a
 * global layout listener that styles the card and arrow-background shapes on each layout pass and
 * removes itself once both calls succeed. The listener is also removed in onDetach, and through
 * LayoutListenerRemover when the root's attach state changes. Another component must assign
 * uiScheduler before the view is created. clearReferences sets it back to null.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions as RxFunctions
import io.reactivex.rxjava3.kotlin.addTo
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference

class MeasurementCardMiddleFragment2 : BaseHomeFragment<ViewBinding>() {

    /**
     * Created on first access, so viewModelFactory must already be non-null when onViewCreated
     * reads it.
     */
    val mainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(MeasurementCardMiddleViewModel2::class.java)
    }

    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var uiScheduler: Scheduler? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

        val root = inflater.inflate(R.layout.fragment_measurement_card_middle_2, container, false)
        // Binds each required view; the id of the first missing one is reported
        var missingId = R.id.sov_arrow_background
        val sovArrowBackground = root.findViewById<ShapeOfView>(R.id.sov_arrow_background)
        if (sovArrowBackground != null) {
            missingId = R.id.sov_card
            val sovCard = root.findViewById<ShapeOfView>(R.id.sov_card)
            if (sovCard != null) {
                missingId = R.id.tv_in_some_gear
                val tvInSomeGear = root.findViewById<TextView>(R.id.tv_in_some_gear)
                if (tvInSomeGear != null) {
                    missingId = R.id.tv_some_rpm
                    val tvSomeRpm = root.findViewById<TextView>(R.id.tv_some_rpm)
                    if (tvSomeRpm != null) {
                        // The layout's root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return CardViewBinding(
                            root as FrameLayout,
                            sovArrowBackground,
                            sovCard,
                            tvInSomeGear,
                            tvSomeRpm
                        )
                    }
                }
            }
        }
        // Example: if sov_card is absent, missingId still holds R.id.sov_card, and the message
        // gives that id's full resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLogTag() = "MeasurementCardMiddleFragment2"

    override fun clearReferences() {

        uiScheduler = null

        super.clearReferences()
    }

    override fun onDetach() {
        // The listener is unregistered from the binding root's observer while the binding is still
        // reachable. If the binding is already null, only the field is cleared.
        globalLayoutListener?.let { layoutListener ->
            (viewBinding as CardViewBinding?)
                ?.root
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(layoutListener)
        }
        globalLayoutListener = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(viewBinding!! as CardViewBinding) {
            globalLayoutListener = GlobalLayoutListener(this@MeasurementCardMiddleFragment2)
            root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // The lambda reads the field when it is called, not at registration, so after onDetach
            // it yields a list holding null.
            root.addOnAttachStateChangeListener(LayoutListenerRemover { listOf(globalLayoutListener) })
        }

        // uiScheduler must be set before the view is created; the subscription is disposed with
        // destroyViewDisposables.
        mainViewModel.someGearObservable.observeOn(uiScheduler!!)
            .subscribe(
                { inSomeGear -> (viewBinding!! as CardViewBinding).tvInSomeGear.text = inSomeGear },
                RxFunctions.ON_ERROR_MISSING,
                RxFunctions.EMPTY_ACTION
            )
            .addTo(destroyViewDisposables)
    }

    /**
     * Nested, not inner, so it reaches the fragment only through the WeakReference and never keeps
     * it reachable.
     */
    class GlobalLayoutListener(parent: MeasurementCardMiddleFragment2) : ViewTreeObserver.OnGlobalLayoutListener {

        val parentRef: WeakReference<MeasurementCardMiddleFragment2> = WeakReference(parent)

        override fun onGlobalLayout() {

            // If the fragment has been collected or its binding is null, this pass does nothing
            // and the listener stays registered.
            parentRef.get()?.let { parent ->
                val viewBinding = parent.viewBinding as CardViewBinding? ?: return@let

                // Both setters run on every pass until both return true together, even when one of
                // them already succeeded on an earlier pass.
                val isBgSet = setMeasurementCardDouble(viewBinding.sovCard)

                // The fragment's logger must be non-null here.
                val isFgSet = setNoCardLayers(viewBinding.sovArrowBackground, parentRef.get()!!.logger!!)

                if (isBgSet && isFgSet) {
                    viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this@GlobalLayoutListener)
                }
            }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
