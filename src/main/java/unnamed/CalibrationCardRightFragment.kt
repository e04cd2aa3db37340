/*
 * Fills the measurement card's right layout with calibration content: the heading text is swapped,
 * the progress view is hidden, and a seconds counter is fed from the activity-scoped
 * CalibrationCardLeftViewModel on the main thread until the view is destroyed. A global layout
 * listener rounds the card and removes itself once rounding succeeds; otherwise onDetach removes
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference

/**
 * The running calibration's second card: the calibration is under way, hold the engine speed (its seconds left).
 */
class CalibrationCardRightFragment : BaseHomeFragment<FragmentMeasurementCardRightBinding>() {
    /**
     * This is kept so onDetach can remove the listener if it never removed itself.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLogTag() = "CalibrationCardRightFragment"

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentMeasurementCardRightBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is shared with measurements, so the deceleration text view is found by id and
        // given the calibration message.
        viewBinding!!.root.findViewById<android.widget.TextView>(com.magicmotorsport.dynoroad.R.id.tv_decelerate)
            .setText(com.magicmotorsport.dynoroad.R.string.calibrating_hold_engine_speed)
        viewBinding!!.sovProgress.visibility = View.GONE
        // the hold's seconds left, counted down on this card: the pager shows it while the calibration runs
        val secondsLeft = viewBinding!!.root.findViewById<android.widget.TextView>(com.magicmotorsport.dynoroad.R.id.tv_duration).apply { visibility = View.VISIBLE }
        // viewModelFactory must be set by now. The activity scope shares this view model with the
        // activity's other fragments.
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(CalibrationCardLeftViewModel::class.java).durationSecondsLeft
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { secondsLeft.text = getString(com.magicmotorsport.dynoroad.R.string.some_seconds_format, it) }
            .addTo(destroyViewDisposables)
        layoutListener = CardLayoutListener(this).also { viewBinding!!.root.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onDetach() {
        // viewBinding may already be null here, and then nothing is removed.
        layoutListener?.let { viewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDetach()
    }

    /** Shapes the card once it is laid out, then stops listening. */
    private class CardLayoutListener(parent: CalibrationCardRightFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        private val parentRef = WeakReference(parent)

        override fun onGlobalLayout() {
            val binding = parentRef.get()?.viewBinding ?: return
            // When setRoundedBlackRightCard returns false, the listener stays in place and tries
            // again on the next layout pass.
            if (binding.sovCard.setRoundedBlackRightCard()) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
