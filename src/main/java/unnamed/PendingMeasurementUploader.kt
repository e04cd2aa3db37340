/*
 * Turns a locally kept pending measurement into a backend measurement and a stored result. upload
 * finds the pending result by id, reads the token and result settings once, posts the create
 * request, then stores a MeasurementResultModel under the id the backend returned. create only
 * posts. body builds the request from a pending result, and measurementResult, which
 * PendingMeasurementEmitter also calls, builds the stored model. Backend and save failures end as
 * an empty Optional rather than an error.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import pl.zalroto.dynoroad.db.models.ChartData
import pl.zalroto.dynoroad.db.models.MeasurementResultModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.db.models.RawData
import pl.zalroto.dynoroad.db.models.RawDataChunk
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem
import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel

/**
 * Creates a pending result on the backend (POST api/measurements with its raw data, under the
 * logged-in user's token and the normalization of the result settings), then keeps it as a
 * measurement result under the backend's id, of the car with carRemoteId (null: no vehicle). Gives
 * the backend id, or empty when the pending result, the token or the backend fails.
 */
class PendingMeasurementUploader(
    private val measurementsApi: MeasurementsApi,
    private val tokenStoreFacade: TokenStoreFacade,
    private val pendingMeasurementResultStoreFacade: PendingMeasurementResultStoreFacade,
    private val measurementResultStore: RealmOwner,
    private val resultSettingsStoreFacade: ResultSettingsStoreFacade,
    private val normalizationMapper: NormalizationMapper
) {
    /**
     * zip waits for the first item of each of the three take(1) streams and combines them once, so
     * if any of them completes without emitting, upload emits nothing. A missing normalization
     * setting counts as 0.
     */
    fun upload(resultId: String, name: String, serialNumber: String, transmission: Int, carRemoteId: Int?): Observable<Optional<Int>> =
        Observable.zip(
            pendingMeasurementResultStoreFacade.getAllObservable().take(1).map { all -> Optional.ofNullable(all.firstOrNull { it.getId() == resultId }) },
            tokenStoreFacade.getObservable().take(1),
            resultSettingsStoreFacade.getObservable().take(1)
        ) { pending, token, resultSettings -> Triple(pending, token, resultSettings.normalization ?: 0) }
            .switchMap { (pending, token, normalization) ->
                if (!pending.isPresent || !token.isPresent) {
                    // Either no pending result has resultId or no token is stored, so no request
                    // is made.
                    Observable.just(Optional.empty())
                } else {
                    val result = pending.get()
                    // The token's api value goes out as a Bearer header. Because of the switchMap
                    // into store, the id is emitted only after the save callback fires.
                    // onErrorReturnItem turns an error in the request or the save into an empty
                    // Optional, but errors from the three source streams above are not covered by
                    // it.
                    measurementsApi.createMeasurement("Bearer ${token.get().api}",
                        body(result, name, serialNumber, transmission, normalization, carRemoteId), BaseMeasurementService.UPDATE_HIDE_ATTRIBUTES)
                        .toObservable()
                        .switchMap { created ->
                            store(result, created.remoteId, name, normalization, transmission, carRemoteId).map { Optional.of(created.remoteId) }
                        }
                        .onErrorReturnItem(Optional.empty())
                }
            }

    /** POST api/measurements for the pending result alone (the older save chain keeps it itself); empty when the token or the backend fails. */
    fun create(result: PendingMeasurementResultModel, name: String, serialNumber: String, transmission: Int,
               carRemoteId: Int?): Observable<Optional<MeasurementCreateModel>> =
        Observable.zip(tokenStoreFacade.getObservable().take(1), resultSettingsStoreFacade.getObservable().take(1)) { token, resultSettings ->
            Pair(token, resultSettings.normalization ?: 0)
        }.switchMap { (token, normalization) ->
            if (!token.isPresent) Observable.just(Optional.empty())
            else measurementsApi.createMeasurement("Bearer ${token.get().api}",
                body(result, name, serialNumber, transmission, normalization, carRemoteId), BaseMeasurementService.UPDATE_HIDE_ATTRIBUTES)
                .toObservable().map { Optional.of(it) }.onErrorReturnItem(Optional.empty())
        }

    /**
     * Both raw-data lists must be non-null, since !! throws otherwise, and are paired by position,
     * data with CRC. zip stops at the shorter list, so extra entries are dropped. Temperature is
     * rounded to the nearest whole number, so 21.6 gives 22, and an unknown transmission code
     * falls back to DriveSystem.fwd_or_rwd.
     */
    private fun body(result: PendingMeasurementResultModel, name: String, serialNumber: String, transmission: Int, normalization: Int, carRemoteId: Int?) =
        CreateMeasurementBodyModel(
            data = result.getChartData(), gearRatio = result.getGearRatio(), maxSpeedKmh = result.getMaxSpeedKmh(), name = name,
            normalization = normalizationMapper.fromCode(normalization),
            rawData = pl.zalroto.dynoroad.rest.helpers.measurement.RawData(result.getRawDataCrc(),
                result.getRawDataChunks()!!.zip(result.getRawDataChunksCrc()!!) { data, crc -> pl.zalroto.dynoroad.rest.helpers.measurement.RawDataChunk(crc, data) }),
            rimDiameter = result.getWheelRimDiameterInches(), serialNumber = serialNumber, temperature = Math.round(result.getTemperatureC()),
            tireAspectRatio = result.getWheelAspectRatio(), tireWidth = result.getWheelWidthMm(),
            trans = DriveSystem.values().firstOrNull { it.raw == transmission } ?: DriveSystem.fwd_or_rwd, carId = carRemoteId
        )

    private fun store(result: PendingMeasurementResultModel, remoteId: Int, name: String, normalization: Int, transmission: Int, carRemoteId: Int?): Observable<Unit> {
        val measurement = measurementResult(result, remoteId, name, normalization, transmission, carRemoteId)
        // Emits Unit and completes only from the save callback, so a save that never calls back
        // leaves upload waiting.
        return Observable.create { emitter -> measurementResultStore.save(measurement) { emitter.onNext(Unit); emitter.onComplete() } }
    }

    companion object {
        /** The measurement result kept for a pending result created on the backend under remoteId. */
        @JvmStatic
        fun measurementResult(result: PendingMeasurementResultModel, remoteId: Int, name: String, normalization: Int, transmission: Int, carRemoteId: Int?): MeasurementResultModel {
            // Copies the pending result's figures and adds the name, normalization, transmission,
            // car id and backend remoteId, stamping updatedTimestampS with the current time in
            // seconds.
            val measurement = MeasurementResultModel(
                carMassKg = result.getCarMassKg(), carRemoteId = carRemoteId, engineRpmAtMaxOutputPower = result.getEngineRpmAtMaxOutputPower(),
                engineRpmAtMaxOutputTorque = result.getEngineRpmAtMaxOutputTorque(), engineRpmAtWheelMaxOutputPower = result.getEngineRpmAtWheelMaxOutputPower(),
                engineRpmAtWheelMaxOutputTorque = result.getEngineRpmAtWheelMaxOutputTorque(), gearRatio = result.getGearRatio(),
                maxOutputPowerHp = result.getMaxOutputPowerHp(), maxOutputTorqueNm = result.getMaxOutputTorqueNm(), maxSpeedKmh = result.getMaxSpeedKmh(),
                name = name, normalization = normalization, pressureHPa = result.getPressureHPa(), remoteId = remoteId,
                temperatureC = result.getTemperatureC(), transmission = transmission, updatedTimestampS = nowInSeconds().toLong(),
                wheelAspectRatio = result.getWheelAspectRatio(), wheelMaxOutputPowerHp = result.getWheelMaxOutputPowerHp(),
                wheelMaxOutputTorqueNm = result.getWheelMaxOutputTorqueNm(), wheelRimDiameterInches = result.getWheelRimDiameterInches(),
                wheelWidthMm = result.getWheelWidthMm()
            )
            // Chart data and raw data are attached after construction, as new ChartData and
            // RawData objects filled from the pending result.
            measurement.chartData = ChartData().apply { data = result.getChartData(); crc = result.getChartDataCrc() }
            measurement.rawData = RawData().apply {
                crc = result.getRawDataCrc()
                // Chunks are paired with CRCs by position, as in body, so the request and the
                // stored result carry the same pairs; both lists must be non-null here too.
                result.getRawDataChunks()!!.zip(result.getRawDataChunksCrc()!!).forEach { (data, crc) ->
                    chunks.add(RawDataChunk().apply { this.data = data; this.crc = crc })
                }
            }
            return measurement
        }
    }
}
