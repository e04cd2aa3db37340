/*
 * Runs one timed acceleration test for a car and reports it. The car and test come in as fragment
 * arguments, and the test's first distance or speed checkpoint picks the watcher to use. Start
 * asks the init ViewModel to begin a run, and every outcome (started, finished, fetched, failed,
 * saved) comes back through an Rx observable that is handled on `uiScheduler`. The hardware
 * callback sends each speed reading to `onHwStatsChangedSpeedKmhDelegate`, which stays a no-op
 * while idle. Run data such as durations, fetched distance and top speed builds up in fields, is
 * saved on confirm or back, and is cleared whenever the layout returns to the start button.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import pl.zalroto.dynoroad.db.models.CarModel
import java.lang.ref.WeakReference

class PerformPerformanceFragment : ListUtils<PerformPerformanceBinding>(),
        AuthorizingDialogFragment.Callback,
        AuthorizingDialogFragment.ConfigurationCallback {

    /**
     * Receives the speed from every hardware stats update. `onCreate` and
     * `resetLayoutToStartButton` point it at the idle no-op, so readings are dropped until
     * something replaces it.
     */
    var onHwStatsChangedSpeedKmhDelegate: ((Int?) -> Unit)? = null
    var performanceHelper: PerformanceHelper? = null
    var performanceSchema: PerformanceSchema? = null
    /**
     * This is the first entry of the schema's distance checkpoints, or null when there are none.
     * When it is not null it takes precedence over the speed target.
     */
    var targetDistanceM: Float? = null
    /**
     * This is the first entry of the schema's speed checkpoints. It is used only when there is no
     * distance target.
     */
    var targetSpeedDifferenceKmh: SpeedRangeValue? = null
    var uiScheduler: Scheduler? = null
    var uiUtils: UiUtils? = null
    /**
     * This holds the start action chosen in `onViewCreated`. It keeps a strong reference to this
     * fragment, so `onDestroyView` nulls it.
     */
    var targetsMeasures: (() -> Unit)? = null
    /**
     * This is passed to both save calls together with `targetDurationsS` and `maxSpeedKmh`. All
     * three are reset on view creation and in `resetLayoutToStartButton`, so one run never
     * inherits another's data.
     */
    var fetchedDistanceM: Float? = null
    var gpsCapture: Disposable? = null
    /**
     * This is true while the latest hardware stats report at least one satellite. It becomes false
     * on disconnect and when the view is destroyed.
     */
    var isGpsActive = false
    var firmwareUpdater: HwConnectionManager? = null
    var gpsListener: FirmwareUpdateCallbackAdapter? = null
    var maxSpeedKmh: Float? = null
    /** What the result panel does with the shown run (PerformanceResultsUpdater sets it). */
    @JvmField var resultsAction: ResultsAction? = null
    /** Turns a run's result into its texts (PerformanceResultsUpdater). */
    @JvmField var resultCalculator: PerformanceResultClassifier? = PerformanceResultClassifier()

    /**
     * Each ViewModel is created on first access and scoped to this fragment, so `viewModelFactory`
     * must already be set by then or `!!` throws. Each instance survives configuration changes, so
     * its subscriptions are made again in `onViewCreated`.
     */
    val activeMeasurementWatcherViewModel: ActiveMeasurementWatcherViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(ActiveMeasurementWatcherViewModelProvider::class.java)
    }
    val distancePerformanceWatcherViewModel: DistancePerformanceWatcherViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(DistancePerformanceWatcherViewModelProvider::class.java)
    }
    val fetchDistanceForSpeedViewModel: FetchDistanceForSpeedViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(FetchDistanceForSpeedViewModelProvider::class.java)
    }
    /** Times a run from a speed to a distance (get_perf); TargetSpeedConsumer feeds it (speed, distance) pairs. */
    val fetchDistanceForVelocityViewModel: PerformanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(PerformanceViewModel::class.java)
    }
    val targetDurationsS: MutableList<Float> = ArrayList()
    val distanceFetchViewModel: DistanceFetchViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(DistanceFetchViewModelProvider::class.java)
    }
    val speedFetchViewModel: SpeedFetchViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(SpeedFetchViewModelProvider::class.java)
    }
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(MainViewModel::class.java)
    }
    val speedPerformanceWatcherViewModel: SpeedPerformanceWatcherViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(SpeedPerformanceWatcherViewModelProvider::class.java)
    }
    val initPerformanceViewModel: InitPerformanceViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(InitPerformanceViewModelProvider::class.java)
    }
    val stopMeasurementViewModel: StopMeasurementViewModelProvider by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(StopMeasurementViewModelProvider::class.java)
    }

    /**
     * This is read from the arguments on every access and throws if the key is missing.
     * `newInstance` stores it under the same key.
     */
    val carModel: CarModel
        get() = requireArguments().getParcelable<CarModel>("car_model_key")!!

    /**
     * The blocking progress bar stays up until one of the `mainViewModel` save observables reports
     * back to its consumer.
     */
    fun submitPerformance() {
        showBigBlockingProgressBar()
        mainViewModel.savePerformance(carModel, performanceSchema!!, targetDurationsS, fetchedDistanceM, maxSpeedKmh)
    }

    /**
     * Start and cards change at once, but the results panel, the back button and the overlay
     * change only after the overlay's fade-out finishes. The delegate goes back to idle, so speed
     * readings stop feeding the finished run.
     */
    fun resetLayoutToStartButton() {
        binding?.sovStart?.root?.visibility = View.VISIBLE
        binding?.vpMeasurementCards?.visibility = View.GONE
        binding?.bvOverlay?.fadeOut {
            binding?.clResultsContainer?.root?.visibility = View.GONE
            binding?.ibBack?.root?.visibility = View.VISIBLE
            binding?.bvOverlay?.visibility = View.GONE
        }
        onHwStatsChangedSpeedKmhDelegate = ::onHwStatsChangedSpeedKmhIdleDelegate
        fetchedDistanceM = null
        targetDurationsS.clear()
        maxSpeedKmh = null
    }

    // Speed updates are ignored while no measurement is running
    private fun onHwStatsChangedSpeedKmhIdleDelegate(speedKmh: Int?) {
    }

    /** Stops every watcher and cancels the pending fetches (onDestroy, and the lambdas that end a run). */
    fun unsubscribeAll() {
        activeMeasurementWatcherViewModel.stopMonitoring()
        distancePerformanceWatcherViewModel.stopMonitoring()
        distanceFetchViewModel.cancel()
        speedFetchViewModel.cancel()
        speedPerformanceWatcherViewModel.stopMonitoring()
        stopMeasurementViewModel.cancel()
    }

    /**
     * Nulling the field after disposing makes a second call a no-op.
     */
    fun stopGpsCapture() {
        gpsCapture?.dispose()
        gpsCapture = null
    }

    /**
     * A null reading is ignored, and a missing maximum counts as 0. For example, with
     * `maxSpeedKmh` null, a reading of 0 leaves it null, 57 sets it to 57.0, and a later 40
     * changes nothing.
     */
    fun updateMaxSpeedKmh(speedKmh: Int?) {
        if (speedKmh != null) {
            val speed = speedKmh.toFloat()
            if ((maxSpeedKmh ?: 0.0F) < speed) {
                maxSpeedKmh = speed
            }
        }
    }

    override fun getLogTag(): String {
        return "PerformPerformanceFragment"
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PerformPerformanceBinding {
        return PerformPerformanceBinding.inflate(inflater, container, false)
    }

    /**
     * While results are shown, back saves the run and consumes the event. Otherwise it returns
     * false so default back handling applies.
     */
    override fun onBackPressed(): Boolean {
        return if (binding?.clResultsContainer?.root?.visibility == View.VISIBLE) {
            submitPerformance()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is set before any view exists, so a hardware update that arrives early hits
        // the no-op and not null.
        onHwStatsChangedSpeedKmhDelegate = ::onHwStatsChangedSpeedKmhIdleDelegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        performanceSchema = requireArguments().getParcelable<PerformanceSchema>("performance_schema_key")!!

        // `abort` is called only when the schema has neither distance nor speed checkpoints.
        if (performanceSchema!!.getCheckPointsM().isEmpty() && performanceSchema!!.getCheckPointsKmh(null).isEmpty()) {
            abortLogger!!.abort("missing check points for $performanceSchema")
        }

        fetchedDistanceM = null
        targetDurationsS.clear()
        maxSpeedKmh = null

        targetDistanceM = performanceSchema!!.getCheckPointsM().firstOrNull()
        targetSpeedDifferenceKmh = performanceSchema!!.getCheckPointsKmh(null).firstOrNull()

        // A distance target takes precedence over a speed target
        targetsMeasures = if (targetDistanceM != null) {
            // When invoked, this starts the distance watcher with `targetDistanceM`. Action 1
            // starts the speed watcher with `targetSpeedDifferenceKmh`.
            PerformanceStartAction(0, this)
        } else {
            if (targetSpeedDifferenceKmh == null) {
                abortLogger!!.abort("invalid target for $performanceSchema")
            }
            PerformanceStartAction(1, this)
        }

        // On re-creation the child fragment manager restores the speedometer itself, so adding it
        // again would make a duplicate.
        if (savedInstanceState == null) {
            val curClass = PerformanceSpeedometerFragment()
            val args = Bundle(1)
            args.putParcelable("performance_schema_key", performanceSchema!!)
            curClass.arguments = args
            childFragmentManager.beginTransaction()
                    .add(R.id.fl_speedometer_container, curClass, "performance_speedometer")
                    .commit()
        }

        // Each listener holds the fragment through a `WeakReference`. `onDestroyView` detaches
        // them.
        binding!!.ibBack.root.setOnClickListener(BackClickListener(this))
        binding!!.ibBack.root.findViewById<android.widget.TextView>(R.id.tv_word).setText(R.string.vehicles_back)
        binding!!.sovStart.tvButton.apply {
            setOnClickListener(StartClickListener(this@PerformPerformanceFragment))
            setText(R.string.start_something)
        }
        binding!!.vpMeasurementCards.apply {
            adapter = PerformancePagerAdapter(childFragmentManager, performanceSchema!!)
            setOnTouchListener(TouchListener())
        }
        binding!!.clResultsContainer.sovConfirm.tvButton.apply {
            setOnClickListener(ConfirmClickListener(this@PerformPerformanceFragment))
            setText(R.string.confirm)
        }
        binding!!.clResultsContainer.sovRepeatMeasurement.tvButton.apply {
            setOnClickListener(RepeatClickListener(this@PerformPerformanceFragment))
            setText(R.string.repeat_measurement)
        }

        isGpsActive = false
        // The same `MeasurementCallback` is added both as callback and as listener. It is kept in
        // `gpsListener` so `onDestroyView` can remove both registrations.
        firmwareUpdater!!.addCallback(MeasurementCallback(this).also { gpsListener = it; firmwareUpdater!!.addListener(it) })

        // This is subscribed with no handlers, so its emissions are ignored. Every stream below
        // uses `observeOn(uiScheduler!!)` so consumers touch views on that scheduler, and each is
        // added to `disposables`.
        initPerformanceViewModel.carDataSuppliedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe()
                .addTo(disposables)
        initPerformanceViewModel.measurementStartedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnMeasurementStartedConsumer(this))
                .addTo(disposables)
        initPerformanceViewModel.failedToPerformInitializationObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnInitializationFailedConsumer(this))
                .addTo(disposables)
        // A device that is not activated refuses to start: the authorization flow takes over.
        initPerformanceViewModel.deviceNotAuthorizedObservable
                .observeOn(uiScheduler!!)
                .subscribe { onAuthorizing() }
                .addTo(disposables)
        distancePerformanceWatcherViewModel.performanceAccomplishedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnDistancePerformanceAccomplishedConsumer(this))
                .addTo(disposables)
        speedPerformanceWatcherViewModel.performanceAccomplishedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnSpeedPerformanceAccomplishedConsumer(this))
                .addTo(disposables)
        fetchDistanceForSpeedViewModel.distanceFetchedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnDistanceFetchedConsumer(this))
                .addTo(disposables)
        // The distance and speed watchers' failures are merged so one consumer handles a failed
        // run of either kind.
        Observable.merge(
                distancePerformanceWatcherViewModel.failedToAccomplishPerformanceObservable,
                speedPerformanceWatcherViewModel.failedToAccomplishPerformanceObservable
        ).observeOn(uiScheduler!!)
                .subscribe(OnPerformanceFailedConsumer(this))
                .addTo(disposables)
        distanceFetchViewModel.intervalsFetchedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnDistanceIntervalsFetchedConsumer(this))
                .addTo(disposables)
        speedFetchViewModel.intervalsFetchedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnSpeedIntervalsFetchedConsumer(this))
                .addTo(disposables)
        // Interval fetch failures and distance-for-speed fetch failures share one consumer.
        Observable.merge(
                distanceFetchViewModel.failedToFetchIntervalsObservable,
                speedFetchViewModel.failedToFetchIntervalsObservable,
                fetchDistanceForSpeedViewModel.failedToFetchDistanceObservable
        ).observeOn(uiScheduler!!)
                .subscribe(OnFetchFailedConsumer(this))
                .addTo(disposables)
        stopMeasurementViewModel.measurementClosedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnMeasurementClosedConsumer(this))
                .addTo(disposables)
        stopMeasurementViewModel.failedToCloseMeasurementObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnCloseMeasurementFailedConsumer(this))
                .addTo(disposables)
        mainViewModel.performanceSavedSuccessfullyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnPerformanceSavedConsumer(this))
                .addTo(disposables)
        mainViewModel.failedToSavePerformanceObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnPerformanceSaveFailedConsumer(this))
                .addTo(disposables)
        // This reports a running measurement that ends without going through the stop ViewModel.
        activeMeasurementWatcherViewModel.measurementInterruptedUnexpectedlyObservable
                .observeOn(uiScheduler!!)
                .subscribe(OnMeasurementInterruptedConsumer(this))
                .addTo(disposables)

        // The dialog is shown only on first creation, not again after re-creation.
        if (savedInstanceState == null) {
            NoInternetDialog().show(childFragmentManager, "no_internet_connection_warning_dialog_tag")
        }
    }

    fun onAuthorizationServerErrorDialogDismissed() {
    }

    fun onAuthorizationFailedDueUnknownProblem() {
        // The dialog is shown only from the callback that runs after the progress bar is hidden,
        // so the two never overlap. The other dialog handlers below follow the same order.
        hideBigBlockingProgressBar {
            AuthorizationUnknownProblemDialogFragment().show(childFragmentManager, "authorization_failed_due_unknown_problem_dialog_tag")
        }
    }

    fun onAuthorizationUnknownErrorDialogDismissed() {
    }

    fun onAuthorizationTimeOutDialogDismissed() {
    }

    fun onAuthorizingDialogDismissed() {
    }

    fun onDeviceNotConfiguredYet() {
        hideBigBlockingProgressBar {
            DeviceNotConfiguredDialogFragment().show(childFragmentManager, "device_not_configured_yet_warning_dialog_tag")
        }
    }

    fun onAuthorizing() {
        // Reached from the not-authorized stream and from `onRetry`, so a retry shows a fresh
        // authorizing dialog.
        hideBigBlockingProgressBar {
            AuthorizingDialogFragment().show(childFragmentManager, "authorizing_dialog_tag")
        }
    }

    fun onDeviceNotConfiguredDialogDismissed() {
    }

    override fun onAuthorizationFailedDueServer() {
        hideBigBlockingProgressBar {
            AuthorizationServerErrorDialogFragment().show(childFragmentManager, "authorization_failed_due_server_dialog_tag")
        }
    }

    fun onNoInternetConnectionDialogDismissed() {
    }

    fun onAuthorizationSucceeded() {
    }

    /**
     * An error from the authorizing dialog is shown as the time-out dialog.
     */
    override fun onError() {
        hideBigBlockingProgressBar {
            AuthorizationTimeOutDialogFragment().show(childFragmentManager, "authorization_time_out_warning_dialog_tag")
        }
    }

    /* The authorizing dialog's outcomes, under this screen's names. */
    override fun onAuthorized() = onAuthorizationSucceeded()

    /**
     * An authorization failure from the dialog is handled as the unknown-problem case.
     */
    override fun onAuthorizationFailed() = onAuthorizationFailedDueUnknownProblem()

    override fun onCancelled() = onAuthorizingDialogDismissed()

    override fun onRetry() = onAuthorizing()

    override fun getHeaderRes() {}

    override fun onDeviceNotConfigured() = onDeviceNotConfiguredYet()

    /**
     * The injected collaborators are dropped before the base class clears its own.
     */
    override fun clearDependencies() {
        firmwareUpdater = null
        performanceHelper = null
        uiScheduler = null
        uiUtils = null
        super.clearDependencies()
    }

    /**
     * Watchers, pending fetches and GPS capture stop before the base class tears down.
     */
    override fun onDestroy() {
        unsubscribeAll()
        stopGpsCapture()
        super.onDestroy()
    }

    /**
     * Click listeners are detached and the hardware registrations removed so the manager stops
     * calling into a fragment without a view.
     */
    override fun onDestroyView() {
        binding?.ibBack?.root?.setOnClickListener(null)
        binding?.sovStart?.tvButton?.setOnClickListener(null)
        binding?.clResultsContainer?.tvDuration?.setOnClickListener(null)
        binding?.clResultsContainer?.sovConfirm?.tvButton?.setOnClickListener(null)
        binding?.clResultsContainer?.sovRepeatMeasurement?.tvButton?.setOnClickListener(null)
        isGpsActive = false
        gpsListener?.let {
            firmwareUpdater!!.removeCallback(it)
            firmwareUpdater!!.removeListener(it)
            gpsListener = null
        }
        targetsMeasures = null
        super.onDestroyView()
    }

    /**
     * The `WeakReference` means this registration does not keep the fragment alive. Events that
     * arrive after the fragment is collected are dropped.
     */
    class MeasurementCallback(parent: PerformPerformanceFragment) : FirmwareUpdateCallbackAdapter() {
        private val parentReference = WeakReference(parent)

        /**
         * A lost connection leaves this screen and marks GPS inactive.
         */
        override fun onDisconnected() {
            parentReference.get()?.let { fragment ->
                fragment.popBackFragment()
                fragment.isGpsActive = false
            }
        }

        /**
         * Of all the fields, only `speedKmh` goes to the delegate and only `satellitesCount` is
         * kept. For example, 0 satellites makes `isGpsActive` false.
         */
        override fun onHwStatsChanged(
                latitude: Float,
                longitude: Float,
                speedKmh: Int?,
                satellitesCount: Int,
                accuracy: Float,
                isFixed: Boolean,
                altitude: Int?
        ) {
            parentReference.get()?.let { fragment ->
                fragment.onHwStatsChangedSpeedKmhDelegate?.invoke(speedKmh)
                fragment.isGpsActive = satellitesCount > 0
            }
        }
    }

    class BackClickListener(parent: PerformPerformanceFragment) : View.OnClickListener {
        private val parentReference = WeakReference(parent)

        override fun onClick(view: View?) {
            parentReference.get()?.popBackFragment()
        }
    }

    class StartClickListener(parent: PerformPerformanceFragment) : View.OnClickListener {
        private val parentReference = WeakReference(parent)

        /**
         * The progress bar stays until the init ViewModel's started, failed or not-authorized
         * stream answers.
         */
        override fun onClick(view: View?) {
            parentReference.get()?.let { fragment ->
                fragment.showBigBlockingProgressBar()
                fragment.initPerformanceViewModel.initPerformance(fragment.carModel)
            }
        }
    }

    class ConfirmClickListener(parent: PerformPerformanceFragment) : View.OnClickListener {
        private val parentReference = WeakReference(parent)

        override fun onClick(view: View?) {
            parentReference.get()?.let { fragment ->
                fragment.showBigBlockingProgressBar()
                // Unlike `submitPerformance`, this calls `savePerformanceAndFinish` with the same
                // run data.
                fragment.mainViewModel.savePerformanceAndFinish(
                        fragment.carModel,
                        fragment.performanceSchema!!,
                        fragment.targetDurationsS,
                        fragment.fetchedDistanceM,
                        fragment.maxSpeedKmh
                )
            }
        }
    }

    companion object {
        const val TAG = "PerformPerformanceFragment"

        const val NO_FLAGS = 0

        /** The run screen for the chosen car and test. */
        @JvmStatic
        fun newInstance(carModel: CarModel, performanceSchema: PerformanceSchema) = PerformPerformanceFragment().apply {
            // These keys must match the ones read by `carModel` and `onViewCreated`.
            arguments = Bundle(2).apply {
                putParcelable("car_model_key", carModel)
                putParcelable("performance_schema_key", performanceSchema)
            }
        }
    }

    class RepeatClickListener(parent: PerformPerformanceFragment) : View.OnClickListener {
        private val parentReference = WeakReference(parent)

        override fun onClick(view: View?) {
            parentReference.get()?.submitPerformance()
        }
    }
}
