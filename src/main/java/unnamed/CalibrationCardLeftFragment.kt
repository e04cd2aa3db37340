/*
 * Shows the left calibration card: it forwards live speed readings from a hardware connection into
 * an activity-scoped view model and renders that model's labels, countdown and visibility states
 * on its views. Between onStart2 and onStop2 a weakly held SensorCallback is registered with
 * sensorRegistry and pushes each speed reading into mSpeedKmhSubject. onViewCreated attaches three
 * global layout listeners that keep retrying a view setup; each success marks one condition in
 * conditionTracker, whose callback, ConditionsSatisfiedCallback, unhooks the listeners.
 * sensorRegistry, uiScheduler and viewModelFactory are dereferenced with !!, so they must be set
 * before start and view creation.
 */
package unnamed

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions as RxFunctions
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import java.lang.ref.WeakReference

class CalibrationCardLeftFragment : BaseHomeFragment<ViewBinding>() {

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity; viewModelFactory must be non-null on first access.
     */
    private val viewModel: CalibrationCardLeftViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(CalibrationCardLeftViewModel::class.java)
    }

    /**
     * Needed by both onStart2 and onStop2; clearReferences sets it to null.
     */
    var sensorRegistry: HwConnectionManager? = null

    /**
     * Non-null only between onStart2 and onStop2, and the same instance must reach removeListener
     * for the registration to be dropped.
     */
    private var sensorListener: HwConnectionManager.Listener? = null

    var calibrationDurationSeconds: Int? = null

    /**
     * Every view model subscription in onViewCreated observes on this scheduler, so it must be set
     * before the view is created.
     */
    var uiScheduler: Scheduler? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CalibrationCardLeftBinding.inflate(inflater, container, false)
    }

    override fun getLogTag() = "CalibrationCardLeftFragment"

    /**
     * A fresh callback is built on each start, so a stop/start cycle never reuses a listener that
     * was already removed.
     */
    override fun onStart2() {
        super.onStart2()
        sensorListener = SensorCallback(this)
        sensorRegistry!!.addListener(sensorListener!!)
    }

    override fun onStop2() {
        // The listener is removed before the field is cleared; clearing it first would leave no
        // reference to pass to removeListener.
        sensorRegistry!!.removeListener(sensorListener!!)
        sensorListener = null
        super.onStop2()
    }

    /**
     * Holds the fragment through a WeakReference so the registry cannot keep it alive; once it is
     * collected, every callback returns without doing anything.
     */
    private class SensorCallback(
        frag: CalibrationCardLeftFragment,
    ) : HwConnectionListenerAdapter() {

        private val parentRef = WeakReference(frag)

        /**
         * Only speedKmh is forwarded and the other readings are ignored: a reading of 42 emits
         * Optional(42), while null emits an empty Optional.
         */
        override fun onDataReceived(
            atmosphericPressure: Float,
            ambientTemperature: Float,
            speedKmh: Int?,
            authorizationAttemptsLeft: Int,
            speed: Float,
            isStable: Boolean,
            configuration: Int?
        ) {
            val parent = parentRef.get() ?: return
            parent.viewModel.mSpeedKmhSubject.onNext(Optional.ofNullable(speedKmh))
        }

        /**
         * Lost data is reported as a speed of 0, which differs from the empty Optional sent when a
         * reading carries no speed.
         */
        override fun onDataLost() {
            val parent = parentRef.get() ?: return
            parent.viewModel.mSpeedKmhSubject.onNext(Optional.of(0))
        }
    }

    override fun onDestroyView() {
        // The card's view is off the window by now (its own observer is a new one), so the layout listeners that never
        // succeeded leave the window's observer here: they read the logger, which super drops.
        activity?.window?.decorView?.viewTreeObserver?.run {
            // listOfNotNull skips the listeners that ConditionsSatisfiedCallback has already
            // removed and set to null.
            listOfNotNull(arrowBackgroundListener, cardListener, progressListener).forEach(::removeOnGlobalLayoutListener)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        // All three conditions are marked on detach, including any whose layout listener never
        // succeeded, so none is left pending in the tracker.
        conditionTracker.markConditionSatisfied("arrow_background_on_global_layout_listener_invoked")
        conditionTracker.markConditionSatisfied("card_on_global_layout_listener_invoked")
        conditionTracker.markConditionSatisfied("progress_on_global_layout_listener_invoked")
        super.onDetach()
    }

    /**
     * Drops the injected scheduler and registry before the base class clears its own references.
     */
    override fun clearReferences() {
        sensorRegistry = null
        uiScheduler = null
        super.clearReferences()
    }

    /**
     * Each field stays non-null while its listener is registered and is set to null once
     * ConditionsSatisfiedCallback removes it.
     */
    private var arrowBackgroundListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var cardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var progressListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Assigned in the init block below, so it is ready before any lifecycle method runs.
     */
    private lateinit var conditionTracker: ConditionsSatisfiedChecker


    // Once every layout condition is met, the global layout listeners are no longer needed
    private class ConditionsSatisfiedCallback(
        frag: CalibrationCardLeftFragment,
    ) : () -> Unit {

        private val parentRef = WeakReference(frag)

        /**
         * If the binding is already gone, nothing is removed here and the fields keep their
         * listeners, which onDestroyView then removes from the window's observer.
         */
        override fun invoke() {
            val parent = parentRef.get() ?: return
            val safeBinding = parent.mViewBinding as CalibrationCardLeftBinding?
            if (safeBinding != null) {
                parent.arrowBackgroundListener?.also {
                    safeBinding.sovArrowBackground.viewTreeObserver?.removeOnGlobalLayoutListener(
                        it
                    )
                }
                parent.arrowBackgroundListener = null
                parent.cardListener?.also {
                    safeBinding.sovCard.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }
                parent.cardListener = null
                parent.progressListener?.also {
                    safeBinding.sovProgress.viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }
                parent.progressListener = null
            }
        }
    }

    init {
        // These keys must exactly match the strings passed to markConditionSatisfied by the three
        // layout listeners and by onDetach.
        val conditionsInitialStates = listOf(
            "arrow_background_on_global_layout_listener_invoked" to false,
            "card_on_global_layout_listener_invoked" to false,
            "progress_on_global_layout_listener_invoked" to false
        ).toMap().toMutableMap()
        // The callback holds this fragment weakly, so the tracker does not keep the fragment alive
        // through it.
        conditionTracker = ConditionsSatisfiedChecker(
            null,
            ConditionsSatisfiedCallback(this),
            conditionsInitialStates
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeBinding = mViewBinding!! as CalibrationCardLeftBinding
        // Each listener is stored in its field before it is added, so both
        // ConditionsSatisfiedCallback and onDestroyView can later find it and remove it.
        arrowBackgroundListener = ArrowBackgroundOnGlobalLayoutListener(this@CalibrationCardLeftFragment)
        safeBinding.sovArrowBackground.viewTreeObserver.addOnGlobalLayoutListener(arrowBackgroundListener)
        cardListener = CardOnGlobalLayoutListener(this@CalibrationCardLeftFragment)
        safeBinding.sovCard.viewTreeObserver.addOnGlobalLayoutListener(cardListener)
        progressListener = ProgressOnGlobalLayoutListener(this@CalibrationCardLeftFragment)
        safeBinding.sovProgress.viewTreeObserver.addOnGlobalLayoutListener(progressListener)

        // CHANGING animates children that change size, not only ones that are added or removed;
        // the container must already carry a LayoutTransition from its layout.
        safeBinding.clContentContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Emissions are delivered on uiScheduler, and each subscription is disposed with
        // destroyViewDisposables.
        viewModel
            .minSpeedKmhObservable
            .observeOn(uiScheduler!!)
            .subscribe(SpeedTextCallback(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)

        viewModel
            .minSpeedMphObservable
            .observeOn(uiScheduler!!)
            .subscribe(SpeedTextUpdater2(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)

        viewModel
            .rpmLabel
            .observeOn(uiScheduler!!)
            .subscribe(TextUpdateCallback(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)

        viewModel
            .durationLabel
            .observeOn(uiScheduler!!)
            .subscribe(TitleTextConsumer(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)

        viewModel
            .durationSecondsLeft
            .observeOn(uiScheduler!!)
            .subscribe(DurationChangeHandler(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)

        viewModel
            .speedValidVisibility
            .observeOn(uiScheduler!!)
            .subscribe(VisibilityConsumer2(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)

        viewModel
            .speedInvalidVisibility
            .observeOn(uiScheduler!!)
            .subscribe(VisibilityObserver2(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(destroyViewDisposables)
    }

    private class ProgressOnGlobalLayoutListener(
        frag: CalibrationCardLeftFragment,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        private val parentRef = WeakReference(frag)

        /**
         * Runs on every layout pass until it is removed, so a false result from the setter just
         * waits for the next pass to try again.
         */
        override fun onGlobalLayout() {
            val parent = parentRef.get() ?: return
            val safeBinding = parent.mViewBinding as CalibrationCardLeftBinding? ?: return
            // Sets the progress view to 0; only a true result counts as done and marks the
            // progress condition.
            if (setCalibrationLeftCardProgress(safeBinding.sovProgress, parent.logger!!, 0.0F)) {
                parent.conditionTracker.markConditionSatisfied("progress_on_global_layout_listener_invoked")
            } else if ("store" == "qa") {
                // only logged in the qa flavor
                parent.logger!!.logNonProd("CalibrationCardLeftFragment", "ProgressOnGlobalLayoutListener: WTF?!")
            }
        }
    }

    private class CardOnGlobalLayoutListener(
        frag: CalibrationCardLeftFragment,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        private val parentRef = WeakReference(frag)

        /**
         * Retries the card layer setup on each layout pass and marks the card condition the first
         * time setLeftCardLayers returns true.
         */
        override fun onGlobalLayout() {
            val parent = parentRef.get() ?: return
            val safeBinding = parent.mViewBinding as CalibrationCardLeftBinding? ?: return
            if (setLeftCardLayers(safeBinding.sovCard, parent.logger!!)) {
                parent.conditionTracker.markConditionSatisfied("card_on_global_layout_listener_invoked")
            } else if ("store" == "qa") {
                // only logged in the qa flavor
                parent.logger!!.logNonProd("CalibrationCardLeftFragment", "CardOnGlobalLayoutListener: WTF?!")
            }
        }
    }


    private class ArrowBackgroundOnGlobalLayoutListener(
        frag: CalibrationCardLeftFragment,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        private val parentRef = WeakReference(frag)

        /**
         * Same retry pattern applied to the arrow background view through setNoCardLayers, marking
         * its own condition once the setup succeeds.
         */
        override fun onGlobalLayout() {
            val parent = parentRef.get() ?: return
            val safeBinding = parent.mViewBinding as CalibrationCardLeftBinding? ?: return
            if (setNoCardLayers(safeBinding.sovArrowBackground, parent.logger!!)) {
                parent.conditionTracker.markConditionSatisfied("arrow_background_on_global_layout_listener_invoked")
            } else if ("store" == "qa") {
                // only logged in the qa flavor
                parent.logger!!.logNonProd("CalibrationCardLeftFragment", "ArrowBackgroundOnGlobalLayoutListener: WTF?!")
            }
        }
    }


    companion object {
        const val ZERO_VALUE = 0
    }
}
