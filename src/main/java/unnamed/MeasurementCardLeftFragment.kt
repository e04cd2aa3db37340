/*
 * Shows the left measurement card by putting RPM text from an activity-scoped view model on screen
 * and setting up the card layers after layout. onViewCreated registers a layout listener that
 * retries the layer setup on each layout pass, and the listener removes itself once both setups
 * succeed. uiScheduler must be assigned before onViewCreated runs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

class MeasurementCardLeftFragment : BaseHomeFragment<FragmentMeasurementCardLeftBinding>() {

    /**
     * Scoped to the activity's store, so fragments of the same activity share one
     * MeasurementViewModel; viewModelFactory must be non-null on first access.
     */
    private val measurementViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory!!)
            .get(MeasurementViewModel::class.java)
    }

    // Assigned from outside this class
    @JvmField
    var uiScheduler: Scheduler? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLogTag() = "MeasurementCardLeftFragment"

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMeasurementCardLeftBinding.inflate(inflater, container, false)

    override fun onDetach() {
        // Removes the listener if it never removed itself, so the observer stops calling it after
        // detach.
        layoutListener?.let {
            viewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding!!.apply {
            layoutListener = CardVisibilityListener(this@MeasurementCardLeftFragment).also {
                root.viewTreeObserver.addOnGlobalLayoutListener(it)
            }

            // The subscription is added to destroyViewDisposables, so RPM updates stop once the
            // view is destroyed.
            measurementViewModel.rpmObservable
                .observeOn(uiScheduler!!)
                .subscribe { rpm ->
                    viewBinding!!.tvRpmValue.text = rpm
                }.addTo(destroyViewDisposables)
        }
    }

    // Removes itself once both card shapes have been set up
    private class CardVisibilityListener(
        parent: MeasurementCardLeftFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Held weakly because the view tree observer keeps this listener alive.
         */
        private val viewRef: WeakReference<MeasurementCardLeftFragment> =
            WeakReference(parent)
        override fun onGlobalLayout() {
            viewRef.get()?.viewBinding?.apply {
                val isSovLayersSet = sovCard.setLeftCardLayers(viewRef.get()!!.logger!!)
                val isNslLayersSet =
                    sovArrowBackground.setNoCardLayers(viewRef.get()!!.logger!!)
                // Both setups run on every pass, and the listener stays registered until a single
                // pass returns true for both; true then false waits for the next layout.
                if (isSovLayersSet && isNslLayersSet) {
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this@CardVisibilityListener)
                }
            }
        }
    }

    override fun clearReferences() {
        uiScheduler = null
        super.clearReferences()
    }
}
