package unnamed

import io.reactivex.rxjava3.core.Observable
import io.realm.RealmList
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel

/**
 * Fetches a finished run's data from the device with the app's MeasurementFetcher (get_measure asked
 * again, then the chart read with get,offset:N up to its size, then the raw data: get_data_info gives its size and
 * CRC, get,offset:N returns it chunk by chunk, base64 with their CRCs) and keeps it as the pending
 * result (PendingMeasurementResultModel) until it is saved on the backend. The progress goes out in
 * percent; the stored pending result's id ends the download.
 */
class MeasurementDataDownloader(
    private val measurementFetcher: MeasurementFetcher,
    private val pendingMeasurementResultStoreFacade: PendingMeasurementResultStoreFacade
) {
    sealed class Event {
        data class Progress(val percent: Int) : Event()
        data class Stored(val resultId: String) : Event()
        data class Failed(val cause: String) : Event()
    }

    /** The car the run was measured with. */
    data class CarData(val massKg: Int, val gearNo: Int, val gearRatio: Float, val wheelWidthMm: Int, val wheelAspectRatio: Int, val wheelRimDiameterInches: Float)

    fun download(selectedDevice: HwModel, maxSpeedKmh: Int, car: CarData): Observable<Event> =
        Observable.create { emitter ->
            var handle: CommandDispatcher.Cancelable? = null
            val failed = { cause: String ->
                emitter.onNext(Event.Failed(cause))
                emitter.onComplete()
            }
            // get_measure first, as the edit flow asks it before a chart read: a download before (its get_data_info) left
            // the device's get reading the raw data, shorter than the chart
            @Suppress("UNCHECKED_CAST")
            val command = MeasurePacketParser() as PacketCommand<GetMeasure>
            measurementFetcher.getProcedure.sequenceCommandExecutor.executorProvider.get().execute(selectedDevice.address, command, { getMeasure, _, _ ->
                if (!emitter.isDisposed) handle = measurementFetcher.startMeasurement(selectedDevice.address, getMeasure, { percent ->
                    emitter.onNext(Event.Progress(percent))
                }, { data ->
                    store(getMeasure, maxSpeedKmh, car, data) { resultId ->
                        emitter.onNext(Event.Stored(resultId))
                        emitter.onComplete()
                    }
                }, failed)
            }, failed, command.name, null)
            emitter.setCancellable { handle?.cancel() }
        }

    private fun store(getMeasure: GetMeasure, maxSpeedKmh: Int, car: CarData, data: MeasurementFetcher.MeasurementData, onStored: (String) -> Unit) {
        val rawData = data.rawData
        val pending = PendingMeasurementResultModel(
            bufferSizeB = getMeasure.bufferSizeB, carMassKg = car.massKg, chartData = data.chartData,
            chartDataCrc = getMeasure.chartDataCrc, engineRpmAtMaxOutputPower = getMeasure.engineRpmAtMaxOutputPower,
            engineRpmAtMaxOutputTorque = getMeasure.engineRpmAtMaxOutputTorque, engineRpmAtWheelMaxOutputPower = getMeasure.engineRpmAtWheelMaxOutputPower,
            engineRpmAtWheelMaxOutputTorque = getMeasure.engineRpmAtWheelMaxOutputTorque, gearNo = car.gearNo, gearRatio = car.gearRatio,
            maxOutputPowerHp = getMeasure.maxOutputPowerHp, maxOutputTorqueNm = getMeasure.maxOutputTorqueNm, maxSpeedKmh = maxSpeedKmh,
            pressureHPa = getMeasure.pressureHPa, rawDataChunks = RealmList<String>().apply { rawData.chunks.forEach { add(it.data) } },
            rawDataChunksCrc = RealmList<String>().apply { rawData.chunks.forEach { add(it.crc) } }, rawDataCrc = rawData.crc,
            temperatureC = getMeasure.temperatureC, wheelAspectRatio = car.wheelAspectRatio, wheelMaxOutputPowerHp = getMeasure.wheelMaxOutputPowerHp,
            wheelMaxOutputTorqueNm = getMeasure.wheelMaxOutputTorqueNm, wheelRimDiameterInches = car.wheelRimDiameterInches,
            wheelWidthMm = car.wheelWidthMm
        )
        val resultId = pending.setPrimaryKey()
        pendingMeasurementResultStoreFacade.saveObservable(pending).take(1).subscribe { onStored(resultId) }
    }
}
