/*
 * Displays live speed, speed units, gear, speed colour and measurement visibility from an
 * activity-scoped SpeedometerViewModel. In onViewCreated each view-model stream is observed on
 * uiScheduler, and the subscription is added to destroyViewDisposables. Speed values pass through
 * setVelocityDelegate, which the km/h and mph unit streams swap between the two formatters. A
 * one-shot global layout listener places the nine digit labels once the container's width is
 * known. uiScheduler must be assigned before onViewCreated runs, since every subscription
 * dereferences it with `!!`.
 */
package unnamed

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

internal class SpeedometerFragment : BaseHomeFragment<ViewBinding>() {

    companion object {

        const val initialIndex: Int = 0

        /** The bound reference ::setKmhVelocity (SetKmhVelocityFunction) calls the private member through this. */
        @JvmStatic
        fun setKmhVelocity(fragment: SpeedometerFragment, kmh: Int) = fragment.setKmhVelocity(kmh)
    }

    /**This class removes itself from the root view's layout observer and places the speed digits
     * based on the width of the measurements index container.*/

    private class LayoutListener
    constructor(parent: SpeedometerFragment) :
            ViewTreeObserver.OnGlobalLayoutListener {

        // Holds the fragment weakly, so a listener still registered on the view tree does not keep
        // the fragment reachable.
        private val parentRef: WeakReference<SpeedometerFragment> = WeakReference(parent)

        override fun onGlobalLayout() {

            parentRef.get()?.run {

                // If the binding is already null, none of the steps below run.
                val speedometerBinding: SpeedometerBinding? = viewBinding as SpeedometerBinding?

                speedometerBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this@LayoutListener)

                speedometerBinding?.run {

                    // Orbit radius is 29% of the index container width, e.g. a width of 1000 px
                    // gives 290 px.
                    val secondSpeedDigitVisibleEnd: Int = clMeasurementsIndexContainer.width.times(0.29f).roundToInt()

                    arrayOf(tvDigit0, tvDigit1, tvDigit2, tvDigit3, tvDigit4, tvDigit5, tvDigit6, tvDigit7, tvDigit8).forEach { tvDigit: TextView ->

                        (tvDigit.layoutParams as ConstraintLayout.LayoutParams).circleRadius = secondSpeedDigitVisibleEnd

                        // The labels are shown only after their radius is set from a real
                        // measurement.
                        tvDigit.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Must be set before onViewCreated and is nulled in clearReferences; each `uiScheduler!!`
     * throws while it is null.
     */
    var uiScheduler: Scheduler? = null

    /**Shows the given speed in km/h.*/

    private fun setKmhVelocity(kmh: Int) {

        (viewBinding as SpeedometerBinding?)?.tvSpeed?.setText(kmh.toString())
    }

    /**Shows the given speed in km/h converted to mph.*/

    private fun setMphVelocity(kmh: Int) {

        (viewBinding as SpeedometerBinding?)?.tvSpeed?.setText((kmh / 1.609344).roundToInt().toString())
    }

    override fun getLogTag(): String = "SpeedometerFragment"

    override fun createViewBinding(inflater: LayoutInflater,
                                   container: ViewGroup?): ViewBinding {

        return SpeedometerBinding.inflate(inflater, container, false)
    }

    /**
     * Enables CHANGING transitions on the root, so size changes of its children are animated.
     */
    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {

        (viewBinding!! as SpeedometerBinding).root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        (viewBinding!! as SpeedometerBinding).root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))

        (viewBinding!! as SpeedometerBinding).run {

            speedometerViewModel.run {

                // Measurements stay hidden until onMeasurementsVisibilityChangedObservable emits a
                // visibility.
                clMeasurementsContainer.visibility = View.GONE

                // Each handler reads viewBinding again with safe calls, so an emission that
                // arrives while the binding is null changes nothing.
                onClockRatioUpdatedObservable.observeOn(uiScheduler!!).subscribe { ratio: Float ->

                    (viewBinding as SpeedometerBinding?)?.gClockCenterHorizontal?.setGuidelinePercent(ratio)
                }.addTo(destroyViewDisposables)

                // Goes through the delegate, so speeds that arrive before either unit stream emits
                // are shown as km/h.
                onSpeedKmhTextUpdatedObservable.observeOn(uiScheduler!!).subscribe { kmh: Int ->

                    setVelocityDelegate(kmh)
                }.addTo(destroyViewDisposables)

                onSpeedKmhColorResUpdatedObservable.observeOn(uiScheduler!!).subscribe { colorRes: Int ->

                    (viewBinding as SpeedometerBinding?)?.tvSpeed?.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                }.addTo(destroyViewDisposables)

                onSpeedTooSlowVisibilityUpdatedObservable.observeOn(uiScheduler!!).subscribe { visibility: Int ->

                    (viewBinding as SpeedometerBinding?)?.tvTooSlow?.visibility = visibility
                }.addTo(destroyViewDisposables)

                activeGearObservable.observeOn(uiScheduler!!).subscribe { activeGear: String ->

                    (viewBinding as SpeedometerBinding?)?.tvActiveGear?.text = activeGear
                }.addTo(destroyViewDisposables)

                initWithKmhSpeedUnitsObservable.observeOn(uiScheduler!!).subscribe {

                    // Later speeds are shown in km/h; the speed already on screen is not
                    // reformatted until the next emission.
                    setVelocityDelegate = this@SpeedometerFragment::setKmhVelocity

                    (viewBinding as SpeedometerBinding?)?.tvVelocityUnits?.setText(R.string.kmh_uppercase)
                }.addTo(destroyViewDisposables)

                initWithMphSpeedUnitsObservable.observeOn(uiScheduler!!).subscribe {

                    // Later speeds are divided down to mph; the speed already on screen keeps its
                    // old formatting.
                    setVelocityDelegate = this@SpeedometerFragment::setMphVelocity

                    (viewBinding as SpeedometerBinding?)?.tvVelocityUnits?.setText(R.string.mph)
                }.addTo(destroyViewDisposables)

                onMeasurementsVisibilityChangedObservable.observeOn(uiScheduler!!).subscribe { visibility: Int ->

                    (viewBinding as SpeedometerBinding?)?.clMeasurementsContainer?.visibility = visibility
                }.addTo(destroyViewDisposables)
            }
        }
    }

    override fun clearReferences() {

        // If the view is created again after this without a new scheduler, onViewCreated throws at
        // the first `uiScheduler!!`.
        uiScheduler = null

        super.clearReferences()
    }

    /**
     * Starts as the km/h formatter and is replaced only by the unit-initialisation streams.
     */
    private var setVelocityDelegate: (Int) -> Unit = ::setKmhVelocity

    /**
     * Resolved lazily through the delegate and first touched in onViewCreated.
     */
    private val speedometerViewModel: SpeedometerViewModel by activityLazyGlobalViewModel()
}
