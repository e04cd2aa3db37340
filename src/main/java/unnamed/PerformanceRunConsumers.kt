package unnamed

import android.view.View
import android.widget.Toast
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference

/*
 * What PerformPerformanceFragment does with each step of a run. Each holds the screen weakly, so a
 * late event after the screen is gone does nothing. The run: start -> the watcher of the target
 * (distance or speed) -> the times of every checkpoint are read (and a speed test's distance) ->
 * stop_measure -> the result panel.
 */

abstract class PerformanceRunConsumer<T : Any>(parent: PerformPerformanceFragment) : Consumer<T> {
    private val parentReference = WeakReference(parent)

    override fun accept(value: T) {
        parentReference.get()?.let { accept(it, value) }
    }

    abstract fun accept(fragment: PerformPerformanceFragment, value: T)

    /** Hides the progress overlay, shows the message and puts the start button back. */
    protected fun fail(fragment: PerformPerformanceFragment, message: Int) {
        fragment.activeMeasurementWatcherViewModel.stopMonitoring()
        fragment.hideBigBlockingProgressBar {
            fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            fragment.resetLayoutToStartButton()
        }
    }
}

/** The run started: the cards replace the start button, the top speed is followed and the target watched. */
class OnMeasurementStartedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Unit>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Unit) {
        fragment.binding?.sovStart?.root?.visibility = View.GONE
        fragment.binding?.ibBack?.root?.visibility = View.GONE
        fragment.binding?.vpMeasurementCards?.apply {
            visibility = View.VISIBLE
            currentItem = 0
        }
        fragment.onHwStatsChangedSpeedKmhDelegate = fragment::updateMaxSpeedKmh
        fragment.stopGpsCapture()
        fragment.gpsCapture = fragment.mainViewModel.gpsHistoryUpdates.subscribe({ }, { })
        fragment.hideBigBlockingProgressBar {
            fragment.activeMeasurementWatcherViewModel.startMonitoring()
            fragment.targetsMeasures?.invoke()
        }
    }
}

class OnInitializationFailedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<String>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: String) = fail(fragment, R.string.performance_start_failed_error)
}

/** The distance target is reached: its time is kept and the times of the checkpoints before it are read. */
class OnDistancePerformanceAccomplishedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Float>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Float) {
        fragment.activeMeasurementWatcherViewModel.stopMonitoring()
        fragment.targetDurationsS.add(value)
        fragment.fetchedDistanceM = fragment.targetDistanceM
        fragment.showBigBlockingProgressBar()
        val schema = fragment.performanceSchema!!
        val checkPoints = (schema as? DistancePerformance)?.getAllCheckPointsM() ?: schema.getCheckPointsM()
        fragment.distanceFetchViewModel.submitTargets(checkPoints.dropLast(1))
    }
}

/** The first speed checkpoint is reached: the times of all of them are read as the run goes on. */
class OnSpeedPerformanceAccomplishedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Float>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Float) {
        fragment.speedFetchViewModel.submitTargets(fragment.performanceSchema!!.getCheckPointsKmh(null))
    }
}

/** The distance a speed test covered is read last; then the run is ended. */
class OnDistanceFetchedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Float>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Float) {
        fragment.fetchedDistanceM = value
        fragment.stopMeasurementViewModel.stopMeasurement()
    }
}

class OnPerformanceFailedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<String>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: String) = fail(fragment, R.string.performance_execution_failed_error)
}

/** The checkpoints before the distance target come first in the times. Then the run is ended. */
class OnDistanceIntervalsFetchedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<List<Float>>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: List<Float>) {
        fragment.targetDurationsS.addAll(0, value)
        fragment.stopMeasurementViewModel.stopMeasurement()
    }
}

/** Every speed checkpoint is reached: their times in order, then the distance of the whole test is read. */
class OnSpeedIntervalsFetchedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<List<Float>>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: List<Float>) {
        fragment.activeMeasurementWatcherViewModel.stopMonitoring()
        fragment.showBigBlockingProgressBar()
        fragment.targetDurationsS.clear()
        fragment.targetDurationsS.addAll(value)
        fragment.fetchDistanceForSpeedViewModel.fetchDistance(fragment.performanceSchema!!.getCheckPointsKmh(null).last())
    }
}

class OnFetchFailedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Any>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Any) = fail(fragment, R.string.performance_fetch_data_failed_error)
}

/** The run is over: the result panel shows the total time over the blurred screen. */
class OnMeasurementClosedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Unit>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Unit) {
        fragment.onHwStatsChangedSpeedKmhDelegate = null
        fragment.hideBigBlockingProgressBar(ProgressHiddenCallback(fragment))
    }
}

class OnCloseMeasurementFailedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<String>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: String) = fail(fragment, R.string.performance_fetch_data_failed_error)
}

/** Saved: confirm leaves the screen, repeat puts the start button back for the next run. */
class OnPerformanceSavedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Boolean>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Boolean) {
        fragment.hideBigBlockingProgressBar {
            if (value) fragment.popBack() else fragment.resetLayoutToStartButton()
        }
    }
}

class OnPerformanceSaveFailedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Unit>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Unit) {
        fragment.hideBigBlockingProgressBar {
            fragment.context?.let { Toast.makeText(it, R.string.performance_save_failed_error, Toast.LENGTH_SHORT).show() }
        }
    }
}

/** The device stopped measuring or was lost while the run went on. */
class OnMeasurementInterruptedConsumer(parent: PerformPerformanceFragment) : PerformanceRunConsumer<Unit>(parent) {
    override fun accept(fragment: PerformPerformanceFragment, value: Unit) {
        fragment.distancePerformanceWatcherViewModel.stopMonitoring()
        fragment.speedPerformanceWatcherViewModel.stopMonitoring()
        fail(fragment, R.string.performance_execution_failed_error)
    }
}

/** The cards pager follows the run, not the finger. */
class TouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: android.view.MotionEvent): Boolean = true
}

/**
 * The run's cards: the card that waits for the start speed. It gets the test in its arguments.
 */
class PerformancePagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager, private val performanceSchema: PerformanceSchema) :
    androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 1

    override fun getItem(position: Int): androidx.fragment.app.Fragment = PerformanceCardLeftFragment().apply {
        arguments = android.os.Bundle(1).apply { putParcelable("performance_schema_key", performanceSchema) }
    }
}

/**
 * The device link as the run screen follows it: a lost link or disconnect ends the screen, and each
 * reading's speed feeds the top speed (the device gives no satellites, so GPS is reported inactive).
 */
abstract class FirmwareUpdateCallbackAdapter : HwConnectionStateCallback(), HwConnectionManager.Listener {
    open fun onHwStatsChanged(latitude: Float, longitude: Float, speedKmh: Int?, satellitesCount: Int, accuracy: Float, isFixed: Boolean, altitude: Int?) {}

    override fun onConnected(address: String) {}

    override fun onDisconnected() {}

    override fun onDeviceNotDetected() {}

    override fun onDataReceived(atmosphericPressure: Float, ambientTemperature: Float, rpm: Int?, authorizationAttemptsLeft: Int, speed: Float, isStable: Boolean, configuration: Int?) =
        onHwStatsChanged(0f, 0f, rpm, 0, 0f, false, null) // the third reading is the device's speed in km/h (HwStatusPoller)

    override fun onDataLost() = onDisconnected()
}
