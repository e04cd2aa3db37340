/*
 * Scales a progress bar by the remaining deceleration seconds and styles a card after layout. It
 * reads its data from a MeasurementCardViewModel scoped to the parent fragment. A global-layout
 * listener retries the card styling until setRoundedBlackRightCard reports success, then removes
 * itself; onDetach removes it if it is still registered. mUiScheduler must be set before
 * onViewCreated, and clearReferences clears it.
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
import kotlin.math.min

class MeasurementCardRightFragment : BaseHomeFragment<FragmentMeasurementCardRightBinding>() {
    /**
     * The parent fragment is the scope, so other fragments that ask the same way get this same
     * instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment(), mViewModelFactory!!).get(MeasurementCardViewModel::class.java)
    }

    /**
     * This holds the first value received and keeps it for the fragment instance, because nothing
     * here clears it.
     */
    @JvmField var cachedDuration: Float? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var mUiScheduler: Scheduler? = null

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeasurementCardRightBinding {
        return FragmentMeasurementCardRightBinding.inflate(inflater, container, false)
    }

    override fun onDetach() {
        // If the binding is already gone, the removal is skipped and only the field is cleared.
        layoutListener?.let { listener ->
            mViewBinding
                ?.root
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = mViewBinding!!
        val listener = CardLayoutListener(this)
        layoutListener = listener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)

        mViewModel.measurementDecelerationDurationSecondsObservable
            .observeOn(mUiScheduler!!)
            .subscribe(::handleDecelerationDurationChanged)
            .addTo(destroyViewDisposables)

        mViewModel.measurementDecelerationDurationProgressVisibilityObservable
            .observeOn(mUiScheduler!!)
            .subscribe { visibility ->
                mViewBinding!!.sovProgress.visibility = visibility
            }
            .addTo(destroyViewDisposables)
    }

    private fun handleDecelerationDurationChanged(secondsLeft: Int) {
        val binding = mViewBinding ?: return
        // The first value received is taken as the full duration
        val originDuration = cachedDuration ?: secondsLeft.toFloat().also { cachedDuration = it }
        // The bar fills as time runs out. If the first value is 10, it gives 0; a later 4 gives 1
        // - 0.4 = 0.6; a 12 is capped at a ratio of 1, giving 0. A first value of 0 gives a full
        // bar.
        val progress = if (originDuration > 0f) 1f - min(secondsLeft / originDuration, 1f) else 1f
        binding.sovProgress.scaleX = progress
    }

    private class CardLayoutListener(parent: MeasurementCardRightFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val parentRef: WeakReference<MeasurementCardRightFragment> =
            WeakReference(parent)

        override fun onGlobalLayout() {
            val parent = parentRef.get() ?: return
            val viewBinding = parent.mViewBinding ?: return
            // Layout passes repeat this call until the styling reports success; the listener
            // removes itself only then.
            if (viewBinding.sovCard.setRoundedBlackRightCard()) {
                viewBinding
                    .root
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        }
    }

    override fun getLogTag() = "MeasurementCardRightFragment"

    override fun clearReferences() {
        mUiScheduler = null
        super.clearReferences()
    }

}
