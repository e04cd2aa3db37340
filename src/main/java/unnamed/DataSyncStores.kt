/*
 * Converts one downloaded page of cars, measurements or performances into local models and writes
 * it, each save wrapped as an Observable<Unit> for the sync to chain. Cars go through a store
 * write transaction. Measurements and performances are first mapped to result models and then
 * saved as a batch. Only measurements that carry chart data reach toMeasurementResult from here,
 * which is what its non-null assertion relies on.
 */
@file:JvmName("DataSyncStores")

package unnamed

import io.reactivex.rxjava3.core.Observable
import pl.zalroto.dynoroad.db.models.ChartData
import pl.zalroto.dynoroad.db.models.MeasurementResultModel
import pl.zalroto.dynoroad.db.models.RawData
import pl.zalroto.dynoroad.db.models.RawDataChunk
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.model.CarsGetModel
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel
import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel
import pl.zalroto.dynoroad.rest.model.PerformancesGetDataModel
import pl.zalroto.dynoroad.rest.model.PerformancesGetModel

/*
 * The data sync's saves of one downloaded page into the local stores (CarsFetchViewModel), on the
 * stores' own write and saveAll.
 */

/** One page of cars, through the first commit's CarsSaveAction transaction. */
fun saveCarsObservable(carStore: CarStoreFacade, cars: CarsGetModel): Observable<Unit> =
    storeUnitObservable { done -> carStore.store.write({ realm -> CarsSaveAction(cars, carStore.store).execute(realm) }, done) }

/** One page of measurements; as in the first commit's MeasurementsDispatchTask, entries without chart data are skipped. */
fun saveMeasurementsObservable(resultStore: MeasurementResultStoreFacade, measurements: MeasurementsGetModel): Observable<Unit> =
    storeUnitObservable { done ->
        resultStore.mMeasurementResultStore.saveAll(measurements.data.filter { !it.data.isNullOrEmpty() }.map(::toMeasurementResult), done)
    }

/** One page of performances. */
fun savePerformancesObservable(resultStore: PerformanceResultStoreFacade, performances: PerformancesGetModel): Observable<Unit> =
    resultStore.saveAllObservable(performances.data.map(::toPerformanceResult))

// The codes of NormalizationMapper.toCode
private fun normalizationCode(normalization: Normalization): Int = when (normalization) {
    // The when has no else branch, so it must cover every Normalization value; adding a value
    // stops this compiling until it gets a code here.
    Normalization.none -> 0
    Normalization.din70020 -> 1
    Normalization.saeJ1349 -> 2
    Normalization.ewg801269 -> 3
}

/**
 * Copies the downloaded fields one to one. A null normalization or transmission stays null, and
 * the update date is parsed into epoch seconds.
 */
fun toMeasurementResult(measurement: MeasurementsGetDataModel) = MeasurementResultModel(
    carMassKg = measurement.massKg, carRemoteId = measurement.carId,
    engineRpmAtMaxOutputPower = measurement.engineRpmAtMaxOutputPower, engineRpmAtMaxOutputTorque = measurement.engineRpmAtMaxOutputTorque,
    engineRpmAtWheelMaxOutputPower = measurement.engineRpmAtWheelMaxOutputPower,
    engineRpmAtWheelMaxOutputTorque = measurement.engineRpmAtWheelMaxOutputTorque, gearRatio = measurement.gearRatio,
    maxOutputPowerHp = measurement.maxOutputPowerHp, maxOutputTorqueNm = measurement.maxOutputTorqueNm, maxSpeedKmh = measurement.maxSpeedKmh,
    name = measurement.name, normalization = measurement.normalization?.let(::normalizationCode), pressureHPa = measurement.pressureHPa,
    remoteId = measurement.remoteId, temperatureC = measurement.temperatureC, transmission = measurement.transmission?.raw,
    updatedTimestampS = DateUtils.parseEpochSeconds(measurement.updatedAtDate), wheelAspectRatio = measurement.tireAspectRatio,
    wheelMaxOutputPowerHp = measurement.wheelMaxOutputPowerHp, wheelMaxOutputTorqueNm = measurement.wheelMaxOutputTorqueNm,
    wheelRimDiameterInches = measurement.rimDiameter, wheelWidthMm = measurement.tireWidth
).apply {
    // Throws if the measurement has null data. saveMeasurementsObservable filters out null and
    // empty data first, so any other caller must check before calling.
    chartData = ChartData().apply { data = measurement.data!! }
    // Raw data is attached only when it was downloaded; otherwise rawData is left as the model's
    // default.
    measurement.rawData?.let { downloaded ->
        rawData = RawData().apply {
            crc = downloaded.crc ?: ""
            // Chunks keep their downloaded order, and any null data or crc becomes an empty
            // string.
            downloaded.chunks.orEmpty().forEach { chunk -> chunks.add(RawDataChunk().apply { data = chunk.data ?: ""; crc = chunk.crc ?: "" }) }
        }
    }
}

// A downloaded performance has the fields of a created one: the one converter serves both.
private fun toPerformanceResult(performance: PerformancesGetDataModel) = with(performance) {
    // Copies each field into a PerformanceCreateModel so that toResultModel converts downloaded
    // and created performances alike.
    MainViewModel.toResultModel(PerformanceCreateModel(carId = carId, createdAtDate = createdAtDate, distanceIntervalsM = distanceIntervalsM,
        maxSpeedKmh = maxSpeedKmh, remoteId = remoteId, slope = slope, speedIntervalsKmh = speedIntervalsKmh, timeIntervalsS = timeIntervalsS,
        totalDistanceM = totalDistanceM, totalTimeS = totalTimeS))
}
