package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel

/**
 * The measurement half of the save screen, on the streams SaveVehicleDataViewModel offers for it:
 * a download request fetches the run's data from the device into the pending result (progress,
 * then the pending result's id, or the failure), and a measurement save creates that result on the
 * backend for the saved vehicle it was measured with, or for no vehicle (skip), and keeps it. With a
 * new vehicle, or a saved one whose values changed, the car is created or updated first and the
 * result saved with it; the screen then ends as the other saves do (measurementComponents streams).
 */
class SaveMeasurementFlow(
    private val viewModel: SaveVehicleDataViewModel,
    downloader: MeasurementDataDownloader,
    private val uploader: PendingMeasurementUploader
) {
    val disposables = CompositeDisposable()
    private var selectedDevice: HwModel? = null

    init {
        viewModel.measureDataRequestSubject
            .switchMap { (hwModel, maxSpeedKmh) ->
                selectedDevice = hwModel
                viewModel.carTechSpecSubject.filter { it.isPresent }.take(1).switchMap { carTechSpec ->
                    downloader.download(hwModel, maxSpeedKmh, carData(carTechSpec.get()))
                }
            }
            .subscribe { event ->
                when (event) {
                    is MeasurementDataDownloader.Event.Progress -> viewModel.getMeasureDataProgressSubject.onNext(event.percent)
                    is MeasurementDataDownloader.Event.Stored -> viewModel.getMeasureDataSuccessSubject.onNext(Optional.of(event.resultId))
                    is MeasurementDataDownloader.Event.Failed -> viewModel.getMeasureDataFailedSubject.onNext(event.cause)
                }
            }
            .addTo(disposables)

        Observable.merge(
            viewModel.measurementSaver.switchMap { resultId -> upload(resultId, savedCar(viewModel.carTechSpecSubject.value!!.orElse(null))) },
            viewModel.carAndMeasurementSaver.switchMap { resultId -> uploadWith(viewModel.createCar(), resultId) },
            viewModel.carUpdaterAndMeasurementSaver.switchMap { resultId -> uploadWith(viewModel.updateCar(), resultId) })
            .subscribe { saved ->
                when {
                    !saved.isPresent -> viewModel.failedToGetCarSubject.onNext(Unit)
                    saved.get().second.isPresent -> {
                        viewModel.getSavedSuccessfullyNotifier().onNext(Optional.of(saved.get().second.get().toString()))
                        viewModel.measurementComponentsSavedSuccessfullySubject.onNext(saved.get().first to saved.get().second.get())
                    }
                    else -> viewModel.failedToSaveMeasurementComponentsSubject.onNext(Unit)
                }
            }
            .addTo(disposables)
    }

    /**
     * The run's result created on the backend and kept for car (null: no vehicle), the car's last-measurement time then
     * that of the backend's answer (the backend's updated_at of a car measured now); empty only when the car step failed.
     */
    private fun upload(resultId: String, car: CarModel?): Observable<Optional<Pair<CarModel?, Optional<Int>>>> =
        uploader.upload(resultId, viewModel.resultName.value!!, selectedDevice?.serialNumber ?: "",
            transmission(viewModel.carTechSpecSubject.value!!.orElse(null)), car?.remoteId).switchMap { remoteId ->
            if (car == null || !remoteId.isPresent) Observable.just(Optional.of(car to remoteId))
            else measuredNow(car).map { Optional.of(car to remoteId) }
        }

    private fun measuredNow(car: CarModel): Observable<Unit> {
        car.lastMeasurementUpdatedTimestampS = nowInSeconds().toLong()
        return storeUnitObservable { done ->
            viewModel.carStoreFacade.store.write({ realm ->
                realm.where(CarModel::class.java).equalTo("remoteId", car.remoteId).findFirst()?.lastMeasurementUpdatedTimestampS =
                    car.lastMeasurementUpdatedTimestampS
            }, done)
        }
    }

    /** The car created or updated first, then the run saved with it. */
    private fun uploadWith(car: Observable<Optional<CarModel>>, resultId: String) =
        car.switchMap { if (it.isPresent) upload(resultId, it.get()) else Observable.just(Optional.empty()) }

    private fun savedCar(carTechSpec: SaveVehicleDataViewModel.CarTechSpec?): CarModel? = when (carTechSpec) {
        is SaveVehicleDataViewModel.CarTechSpec.Fresh -> carTechSpec.carModel
        is SaveVehicleDataViewModel.CarTechSpec.Updated -> carTechSpec.carModel
        else -> null
    }

    private fun transmission(carTechSpec: SaveVehicleDataViewModel.CarTechSpec?): Int = when (carTechSpec) {
        is SaveVehicleDataViewModel.CarTechSpec.New -> carTechSpec.transmission
        is SaveVehicleDataViewModel.CarTechSpec.Updated -> carTechSpec.transmission
        is SaveVehicleDataViewModel.CarTechSpec.Fresh -> carTechSpec.carModel.transmission ?: 0
        null -> 0
    }

    private fun carData(carTechSpec: SaveVehicleDataViewModel.CarTechSpec): MeasurementDataDownloader.CarData = when (carTechSpec) {
        is SaveVehicleDataViewModel.CarTechSpec.New -> MeasurementDataDownloader.CarData(carTechSpec.massKg, carTechSpec.gearNo, carTechSpec.gearRatio,
            carTechSpec.wheelWidthMm, carTechSpec.wheelAspectRatio, carTechSpec.wheelRimDiameterInches)
        is SaveVehicleDataViewModel.CarTechSpec.Updated -> MeasurementDataDownloader.CarData(carTechSpec.massKg, carTechSpec.gearNo, carTechSpec.gearRatio,
            carTechSpec.wheelWidthMm, carTechSpec.wheelAspectRatio, carTechSpec.wheelRimDiameterInches)
        is SaveVehicleDataViewModel.CarTechSpec.Fresh -> with(carTechSpec.carModel) {
            MeasurementDataDownloader.CarData(massKg ?: 0, gearNo ?: 0, gearRatio ?: 0f, wheelWidthMm ?: 0, wheelAspectRatio ?: 0, wheelRimDiameterInches ?: 0f)
        }
    }
}
