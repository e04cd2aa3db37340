package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0
import pl.zalroto.dynoroad.db.models.CarModel

/**
 * What selecting one performance card sets up: its touch view, its own select function, the layout
 * listener classes that draw it selected (third) and not selected (fourth), the fragment property that
 * holds its listener, and the text delegates of the custom distance and the two custom speed inputs.
 */
data class CardDelegates(
    val first: View,
    val second: () -> Unit,
    val third: KClass<out ViewTreeObserver.OnGlobalLayoutListener>,
    val fourth: KClass<out ViewTreeObserver.OnGlobalLayoutListener>,
    val fifth: KMutableProperty0<ViewTreeObserver.OnGlobalLayoutListener?>,
    val sixth: (String) -> Unit,
    val seventh: (String) -> Unit,
    val eighth: (String) -> Unit
)

/**
 * The performance screen's internet listener. The screen needs no connection to pick a test (the result
 * is saved after the run), so a change does nothing here.
 */
class ZeroToUnitsChangeListener : (Boolean) -> Unit {
    override fun invoke(disconnected: Boolean) {
    }
}

/** "Brand model" of a car, e.g. "Audi A4"; empty when neither is known. */
fun getCarDisplayName(carModel: CarModel, resources: Resources): String =
    listOfNotNull(carModel.brandName, carModel.modelName).filter { it.isNotBlank() }.joinToString(" ")

/** The car's engine as the catalogue names it, or empty. */
fun getEngineDisplayName(carModel: CarModel, resources: Resources): String = carModel.engineName ?: ""

/**
 * Whether the measuring device is connected, from HwConnectionManager's callbacks: connected or ready
 * counts as connected, no device, a lost link or a disconnect as disconnected.
 */
abstract class HwConnectionStateCallback : HwConnectionManager.Callback {
    abstract fun onConnected(address: String)

    abstract fun onDisconnected()

    override fun onDeviceConnected(address: String) = onConnected(address)

    override fun onDeviceReady(address: String) = onConnected(address)

    override fun onNoDeviceSelected() = onDisconnected()

    override fun onConnectionLost() = onDisconnected()

    override fun onBondedDeviceDisconnected() = onDisconnected()

    override fun onHwStatusUpdated(pressure: Float, temperature: Float, statusCode: Int?, authExpireS: Int, batteryVoltage: Float, isActive: Boolean, ping: Int?) {}
}

/**
 * The vehicle screen opened from the performance screen's "+": a new vehicle only, no measurement
 * (MeasurementVehiclesStartFragment without add_measurement_key), which then goes to calibration and saving.
 */
object VehiclesStartFragment {
    const val TAG = "measurement_vehicles_start"

    fun newMicroInstance() = MeasurementVehiclesStartFragment().apply {
        arguments = android.os.Bundle().apply { putBoolean("add_measurement_key", false) }
    }
}

/** A checkpoint's time as the result rows show it, in seconds. */
fun Resources.formatCheckpointTime(checkPointValue: pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel): String =
    getString(com.magicmotorsport.dynoroad.R.string.duration_seconds_format, checkPointValue.getValue())

/** The label of a standard speed checkpoint from standstill: "0-stopSpeed km/h". */
fun Resources.formatSpeedDifference(stopSpeed: Int): String =
    getString(com.magicmotorsport.dynoroad.R.string.performance_speed_difference_kmh_format, 0, stopSpeed)

/** Checkpoint values compare equal within 0.01 (a stored 1609.344 m is the 1609.34 m mile). */
fun isNearlyEqual(value: Float, other: Float?): Boolean = other != null && kotlin.math.abs(value - other) < 0.01f

/** A slope as the result rows show it: "2.5 %" with the up or down arrow. */
fun formatSlope(resources: Resources, percentage: Float): Pair<String, Int> = Pair(
    resources.getString(com.magicmotorsport.dynoroad.R.string.slope_percentage_format, kotlin.math.abs(percentage)),
    if (percentage >= 0f) com.magicmotorsport.dynoroad.R.drawable.performance_result_slope_up else com.magicmotorsport.dynoroad.R.drawable.performance_result_slope_down
)

/** One checkpoint row of a highlighted performance result: its time and its label (e.g. "60 ft"). */
class CheckpointItem(val value: String?, val label: String?) :
    com.mikepenz.fastadapter.items.AbstractItem<CheckpointItem.ViewHolder>() {
    override val type: Int get() = com.magicmotorsport.dynoroad.R.id.cl_checkpoint_root

    override val layoutRes: Int get() = com.magicmotorsport.dynoroad.R.layout.view_performance_checkpoint

    override fun getViewHolder(v: android.view.View) = ViewHolder(v)

    class ViewHolder(view: android.view.View) : com.mikepenz.fastadapter.FastAdapter.ViewHolder<CheckpointItem>(view) {
        private val tvLabel: android.widget.TextView = view.findViewById(com.magicmotorsport.dynoroad.R.id.tv_label)
        private val tvValue: android.widget.TextView = view.findViewById(com.magicmotorsport.dynoroad.R.id.tv_value)

        override fun bindView(item: CheckpointItem, payloads: List<Any>) {
            tvLabel.text = item.label ?: ""
            tvValue.text = item.value ?: ""
        }

        override fun unbindView(item: CheckpointItem) {}
    }
}

/** A tap on a performance result row: opens it when the list handles clicks, else (de)selects it. */
class PerformanceResultClickHandler(private val item: PerformanceResultItem, holder: PerformanceResultItem.PerformanceResultViewHolder) : () -> Unit {
    override fun invoke() {
        val result = item.modelWithSettings.performanceResult
        item.onItemClick?.invoke(result) ?: item.onItemSelect?.invoke(result)
    }
}
