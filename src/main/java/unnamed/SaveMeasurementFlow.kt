package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel

/**
 * The measurement half of the save screen, on the streams SaveVehicleDataViewModel offers for it:
 * a download request fetches the run's data from the device into the pending result (progress,
 * then the pending result's id, or the failure), and a measurement save creates that result on the
 * backend for the saved vehicle it was measured with, or for no vehicle (skip), and keeps it.
 */
class SaveMeasurementFlow(
    viewModel: SaveVehicleDataViewModel,
    downloader: MeasurementDataDownloader,
    uploader: PendingMeasurementUploader
) {
    val disposables = CompositeDisposable()
    private var selectedDevice: HwModel? = null

    init {
        viewModel.measureDataRequestSubject
            .switchMap { (hwModel, getMeasure, maxSpeedKmh) ->
                selectedDevice = hwModel
                viewModel.carTechSpecSubject.filter { it.isPresent }.take(1).switchMap { carTechSpec ->
                    downloader.download(hwModel, getMeasure, maxSpeedKmh, carData(carTechSpec.get()))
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

        viewModel.measurementSaver
            .withLatestFrom(viewModel.carTechSpecSubject, viewModel.resultName) { resultId, carTechSpec, name -> Triple(resultId, carTechSpec, name) }
            .switchMap { (resultId, carTechSpec, name) ->
                val car = savedCar(carTechSpec.orElse(null))
                uploader.upload(resultId, name, selectedDevice?.serialNumber ?: "", transmission(carTechSpec.orElse(null)), car?.remoteId)
                    .map { remoteId -> car to remoteId }
            }
            .subscribe { (car, remoteId) ->
                if (remoteId.isPresent) {
                    viewModel.measurementComponentsSavedSuccessfullySubject.onNext(car to remoteId.get())
                } else {
                    viewModel.failedToSaveMeasurementComponentsSubject.onNext(Unit)
                }
            }
            .addTo(disposables)
    }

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
