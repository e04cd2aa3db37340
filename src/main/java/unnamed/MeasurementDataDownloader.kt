package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.realm.RealmList
import java.util.Base64
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel

/**
 * Fetches a finished run's data from the device and keeps it as the pending result
 * (PendingMeasurementResultModel) until it is saved on the backend: get_data_info gives the size and
 * CRC of the data, then get,offset:N returns it chunk by chunk (base64, each with its CRC). The
 * progress goes out in percent; the stored pending result's id ends the download.
 */
class MeasurementDataDownloader(
    private val commandExecutorProvider: CommandExecutorProvider2,
    private val pendingMeasurementResultStoreFacade: PendingMeasurementResultStoreFacade
) {
    sealed class Event {
        data class Progress(val percent: Int) : Event()
        data class Stored(val resultId: String) : Event()
        data class Failed(val cause: String) : Event()
    }

    /** The car the run was measured with. */
    data class CarData(val massKg: Int, val gearNo: Int, val gearRatio: Float, val wheelWidthMm: Int, val wheelAspectRatio: Int, val wheelRimDiameterInches: Float)

    fun download(selectedDevice: HwModel, getMeasure: GetMeasure, maxSpeedKmh: Int, car: CarData): Observable<Event> =
        Observable.create { emitter ->
            @Suppress("UNCHECKED_CAST")
            execute(selectedDevice.address, DataInfoResponseParser() as PacketCommand<DataInfoResult>, emitter) { info ->
                if (info is DataInfoResult.Success) {
                    fetch(selectedDevice.address, info, 0, RealmList(), RealmList(), ByteArray(0), emitter) { chunks, crcs, data ->
                        store(getMeasure, maxSpeedKmh, car, info, chunks, crcs, data, emitter)
                    }
                } else {
                    emitter.onNext(Event.Failed("GetDataInfo($info)"))
                    emitter.onComplete()
                }
            }
        }

    private fun <T> execute(address: String, command: PacketCommand<T>, emitter: ObservableEmitter<Event>, onReply: (T) -> Unit) {
        commandExecutorProvider.get().execute(address, command, { reply, _, _ ->
            onReply(reply)
            Unit
        }, { cause ->
            emitter.onNext(Event.Failed(cause))
            emitter.onComplete()
            Unit
        }, command.name, null)
    }

    private fun fetch(
        address: String, info: DataInfoResult.Success, offset: Int, chunks: RealmList<String>, crcs: RealmList<String>, data: ByteArray,
        emitter: ObservableEmitter<Event>, onDone: (RealmList<String>, RealmList<String>, ByteArray) -> Unit
    ) {
        if (offset >= info.size) {
            onDone(chunks, crcs, data)
            return
        }
        @Suppress("UNCHECKED_CAST")
        execute(address, GetOffsetCommand(offset) as PacketCommand<OffsetResponse>, emitter) { chunk ->
            val bytes = Base64.getDecoder().decode(chunk.data)
            chunks.add(chunk.data)
            crcs.add(chunk.crc)
            val next = offset + bytes.size
            emitter.onNext(Event.Progress(100 * minOf(next, info.size) / info.size))
            if (bytes.isEmpty()) {
                emitter.onNext(Event.Failed("Get($offset)"))
                emitter.onComplete()
            } else {
                fetch(address, info, next, chunks, crcs, data + bytes, emitter, onDone)
            }
        }
    }

    private fun store(
        getMeasure: GetMeasure, maxSpeedKmh: Int, car: CarData, info: DataInfoResult.Success, chunks: RealmList<String>,
        crcs: RealmList<String>, data: ByteArray, emitter: ObservableEmitter<Event>
    ) {
        val pending = PendingMeasurementResultModel(
            bufferSizeB = getMeasure.bufferSizeB, carMassKg = car.massKg, chartData = String(data, Charsets.US_ASCII),
            chartDataCrc = getMeasure.chartDataCrc, engineRpmAtMaxOutputPower = getMeasure.engineRpmAtMaxOutputPower,
            engineRpmAtMaxOutputTorque = getMeasure.engineRpmAtMaxOutputTorque, engineRpmAtWheelMaxOutputPower = getMeasure.engineRpmAtWheelMaxOutputPower,
            engineRpmAtWheelMaxOutputTorque = getMeasure.engineRpmAtWheelMaxOutputTorque, gearNo = car.gearNo, gearRatio = car.gearRatio,
            maxOutputPowerHp = getMeasure.maxOutputPowerHp, maxOutputTorqueNm = getMeasure.maxOutputTorqueNm, maxSpeedKmh = maxSpeedKmh,
            pressureHPa = getMeasure.pressureHPa, rawDataChunks = chunks, rawDataChunksCrc = crcs, rawDataCrc = info.crc,
            temperatureC = getMeasure.temperatureC, wheelAspectRatio = car.wheelAspectRatio, wheelMaxOutputPowerHp = getMeasure.wheelMaxOutputPowerHp,
            wheelMaxOutputTorqueNm = getMeasure.wheelMaxOutputTorqueNm, wheelRimDiameterInches = car.wheelRimDiameterInches,
            wheelWidthMm = car.wheelWidthMm
        )
        val resultId = pending.setPrimaryKey()
        pendingMeasurementResultStoreFacade.saveObservable(pending).take(1).subscribe {
            emitter.onNext(Event.Stored(resultId))
            emitter.onComplete()
        }
    }
}
