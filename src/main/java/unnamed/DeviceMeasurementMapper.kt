package unnamed

import io.reactivex.rxjava3.functions.Function
import pl.zalroto.dynoroad.db.models.HwModel

/** Once the run on the device is stopped (HwModelEmitter): that device, handed on. */
class DeviceMeasurementMapper(private val hwModel: HwModel) : Function<Unit, HwModel> {
    override fun apply(stopped: Unit): HwModel = hwModel
}
