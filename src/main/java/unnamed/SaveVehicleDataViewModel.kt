package unnamed

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import java.util.concurrent.TimeUnit
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.db.models.HwModel
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel
import pl.zalroto.dynoroad.db.models.VehicleBrandModel
import pl.zalroto.dynoroad.db.models.VehicleEngineModel
import pl.zalroto.dynoroad.db.models.VehicleModelModel
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel

/**
 * State of the "save vehicle" screen, scoped to the activity: the vehicle's technical data handed
 * over by the previous screens (CarTechSpec), the brand/model/engine inputs with their catalogue
 * suggestions, registration, VIN and result name, and the save flows. Saving a new vehicle creates
 * it on the backend (POST api/cars) and then stores it locally with the remote id it got.
 *
 * The measurement half of the screen (downloading the run from the device, saving it with the
 * vehicle) is driven through getMeasureData and the three saver subjects, whose results arrive on
 * the gotMeasureData and measurementComponents streams.
 */
class SaveVehicleDataViewModel(
    @JvmField val carStoreFacade: CarStoreFacade,
    @JvmField val carsServiceFacade: CarsServiceFacade,
    @JvmField val tokenStoreFacade: TokenStoreFacade,
    uiScheduler: Scheduler,
    @JvmField val vehiclesProvider: BrandsPresenter,
    private val vinValidator: VinValidator<String>
) : BaseViewModel() {

    /**
     * The shape SaveVehicleDataViewModelFactory (the first commit's Dagger factory) builds it with: that
     * also hands the dependencies of the first commit's measurement-save half, which this view model does
     * without (getMeasureData and the saver subjects); the VIN is checked with the given string filter.
     */
    constructor(
        carStoreFacade: CarStoreFacade, carsServiceFacade: CarsServiceFacade, dataSyncService: DataSyncService?,
        measurementFetcher: MeasurementFetcher?, hwStoreFacade: HwStoreFacade?, logger: pl.zalroto.dynoroad.utils.Logger?,
        measurementResultStoreFacade: MeasurementResultStoreFacade?, baseMeasurementService: BaseMeasurementService?,
        trackStore: TrackStore2?, normalizationTranslator: pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator?,
        scheduledContext: ScheduledContext?, resultSettingsStoreFacade: ResultSettingsStoreFacade?,
        pendingMeasurementResultStoreFacade: PendingMeasurementResultStoreFacade?, resources: android.content.res.Resources?,
        tokenStoreFacade: TokenStoreFacade, uiScheduler: Scheduler, vehiclesProvider: BrandsPresenter, stringFilter: Validator<String>
    ) : this(carStoreFacade, carsServiceFacade, tokenStoreFacade, uiScheduler, vehiclesProvider,
        object : VinValidator<String> {
            override fun validate(value: String) = stringFilter.isValid(value)
        })

    /**
     * The vehicle data the save works with: a vehicle to create (New), a saved one whose
     * parameters changed (Updated) or a saved one as it is (Fresh).
     */
    sealed class CarTechSpec {
        abstract val name: String?
        abstract val gearNo: Int
        abstract val gearRatio: Float
        abstract val massKg: Int
        abstract val transmission: Int

        /** The saved vehicle's remote id; null for a vehicle not created yet. */
        open val specValue: Int? get() = null

        data class New(override val name: String?, override val gearNo: Int, override val gearRatio: Float, override val massKg: Int,
                       override val transmission: Int, val wheelAspectRatio: Int, val wheelRimDiameterInches: Float, val wheelWidthMm: Int) : CarTechSpec()

        data class Updated(val carModel: CarModel, override val massKg: Int, override val gearNo: Int, override val gearRatio: Float, val wheelWidthMm: Int,
                           val wheelAspectRatio: Int, val wheelRimDiameterInches: Float, override val transmission: Int) : CarTechSpec() {
            override val name: String? get() = carModel.name
            override val specValue: Int? get() = carModel.remoteId
        }

        data class Fresh(val carModel: CarModel) : CarTechSpec() {
            override val name: String? get() = carModel.name
            override val gearNo: Int get() = carModel.gearNo ?: 0
            override val gearRatio: Float get() = carModel.gearRatio ?: 0f
            override val massKg: Int get() = carModel.massKg ?: 0
            override val transmission: Int get() = carModel.transmission ?: 0
            override val specValue: Int? get() = carModel.remoteId
        }
    }

    @JvmField val carTechSpecSubject: BehaviorSubject<Optional<CarTechSpec>> = BehaviorSubject.createDefault(Optional.empty())
    private val carExistsSubject: BehaviorSubject<Optional<kotlin.Unit>> = BehaviorSubject.createDefault(Optional.empty())
    private val savedSuccessfullySubject: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional.empty())
    private val networkErrorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val carCreationSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()
    private val goingBackSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()

    val shouldHandleBackButton: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    val brandName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val selectedBrand: BehaviorSubject<Optional<VehicleBrandModel>> = BehaviorSubject.createDefault(Optional.empty())
    val modelName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val selectedModel: BehaviorSubject<Optional<VehicleModelModel>> = BehaviorSubject.createDefault(Optional.empty())
    val engineName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val selectedEngine: BehaviorSubject<Optional<VehicleEngineModel>> = BehaviorSubject.createDefault(Optional.empty())
    val registrationNumber: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val vin: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val resultName: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    // Measurement half: the download request, its progress and outcome, and the three savers.
    val measureDataRequestSubject: PublishSubject<Pair<HwModel, Int>> = PublishSubject.create()
    val getMeasureDataProgressSubject: PublishSubject<Int> = PublishSubject.create()
    @JvmField val getMeasureDataSuccessSubject: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional.empty())
    val getMeasureDataFailedSubject: PublishSubject<String> = PublishSubject.create()
    val measurementSaver: PublishSubject<String> = PublishSubject.create()
    val carAndMeasurementSaver: PublishSubject<String> = PublishSubject.create()
    val carUpdaterAndMeasurementSaver: PublishSubject<String> = PublishSubject.create()
    val measurementComponentsSavedSuccessfullySubject: PublishSubject<Pair<CarModel?, Int>> = PublishSubject.create()
    val failedToSaveMeasurementComponentsSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()
    val measurementResultModelNotFoundSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()
    val forceLeaveRequestSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()
    var activeMeasurementRequest: Disposable? = null

    /**
     * A new save screen: this view model outlives the last one (it is scoped to the activity), so what belonged to that
     * save (its car, its downloaded run, its registration, VIN and result name) is dropped before the screen sets its own.
     * Until its car is set, a download request waits for it.
     */
    fun newSave() {
        carTechSpecSubject.onNext(Optional.empty())
        carExistsSubject.onNext(Optional.empty())
        getMeasureDataSuccessSubject.onNext(Optional.empty())
        registrationNumber.onNext("")
        vin.onNext("")
        resultName.onNext("")
    }

    fun getCarUpdateNotifier() = carTechSpecSubject
    fun getCarExistsNotifier() = carExistsSubject
    fun getSavedSuccessfullyNotifier() = savedSuccessfullySubject
    fun getNetworkErrorNotifier() = networkErrorSubject
    fun getCarCreationNotifier() = carCreationSubject

    /**
     * Asks for the run's data to be read from the device; progress and outcome arrive on the
     * gotMeasureData streams. The download asks the device for the run's figures again (getMeasure
     * is the run's, as the form was handed it).
     */
    fun getMeasureData(selectedDevice: HwModel, getMeasure: GetMeasure, maxSpeed: Int) {
        this.selectedDevice = selectedDevice
        getMeasureDataSuccessSubject.onNext(Optional.empty())
        carExistsSubject.onNext(Optional.empty())
        measureDataRequestSubject.onNext(Pair(selectedDevice, maxSpeed))
    }

    val gotMeasureDataProgressObservable: Observable<Int> = getMeasureDataProgressSubject
    val gotMeasureDataSuccessObservable: Observable<String> = getMeasureDataSuccessSubject.filter { it.isPresent }.map { it.get() }
    val gotMeasureDataFailedObservable: Observable<String> = getMeasureDataFailedSubject
    val measurementComponentsSavedSuccessfullyObservable: Observable<Pair<CarModel?, Int>> = measurementComponentsSavedSuccessfullySubject
    val failedToSaveMeasurementComponentsObservable: Observable<kotlin.Unit> = failedToSaveMeasurementComponentsSubject
    val measurementResultModelNotFoundToSaveMeasurementComponents: Observable<kotlin.Unit> = measurementResultModelNotFoundSubject
    val forceLeaveRequestObservable: Observable<kotlin.Unit> = forceLeaveRequestSubject

    /*
     * Catalogue suggestions: each input waits 300 ms after typing stops. An empty input closes its
     * dropdown; otherwise the lookup starts and ends with a list or nothing found.
     */
    private val delayedBrandInput: Observable<String> =
            brandName.skip(1).debounce(USER_INPUT_DELAY_MS, TimeUnit.MILLISECONDS, uiScheduler).share()
    val noBrandSuggestionsObservable: Observable<kotlin.Unit> = delayedBrandInput.filter { it.isEmpty() }.map { }
    val brandSuggestionsSearchStartedObservable: Observable<kotlin.Unit> = delayedBrandInput.filter { it.isNotEmpty() }.map { }
    private val brandSuggestions: Observable<Optional<List<VehicleBrandModel>>> =
            delayedBrandInput.filter { it.isNotEmpty() }.switchMap { vehiclesProvider.fetchBrands(it) }.share()
    val brandSuggestionsObservable: Observable<List<VehicleBrandModel>> = brandSuggestions.filter { it.isPresent }.map { it.get() }
    /** The brand suggestions, the list a picked index selects from (IntegerToObservableMapper, SelectedIndexMapper). */
    @JvmField val itemsObservable: Observable<List<VehicleBrandModel>> = brandSuggestionsObservable
    val failedToGetBrandSuggestionsObservable: Observable<kotlin.Unit> = brandSuggestions.filter { !it.isPresent }.map { }

    private val delayedModelInput: Observable<String> =
            modelName.skip(1).debounce(USER_INPUT_DELAY_MS, TimeUnit.MILLISECONDS, uiScheduler).share()
    val noModelSuggestionsObservable: Observable<kotlin.Unit> = delayedModelInput.filter { it.isEmpty() }.map { }
    val modelSuggestionsSearchStartedObservable: Observable<kotlin.Unit> = delayedModelInput.filter { it.isNotEmpty() }.map { }
    private val modelSuggestions: Observable<Optional<List<VehicleModelModel>>> =
            Observables.combineLatest(delayedModelInput.filter { it.isNotEmpty() }, brandName, selectedBrand)
                    .switchMap(BrandLookupMapper(this)).share()
    val modelSuggestionsObservable: Observable<List<VehicleModelModel>> = modelSuggestions.filter { it.isPresent }.map { it.get() }
    val failedToGetModelSuggestionsObservable: Observable<kotlin.Unit> = modelSuggestions.filter { !it.isPresent }.map { }

    private val delayedEngineInput: Observable<String> =
            engineName.skip(1).debounce(USER_INPUT_DELAY_MS, TimeUnit.MILLISECONDS, uiScheduler).share()
    val noEngineSuggestionsObservable: Observable<kotlin.Unit> = delayedEngineInput.filter { it.isEmpty() }.map { }
    val engineSuggestionsSearchStartedObservable: Observable<kotlin.Unit> = delayedEngineInput.filter { it.isNotEmpty() }.map { }
    private val engineSuggestions: Observable<Optional<List<VehicleEngineModel>>> =
            Observables.combineLatest(delayedEngineInput.filter { it.isNotEmpty() }, brandName, selectedBrand)
                    .switchMap { (engineInput, brandInput, brandSelection) ->
                        vehiclesProvider.fetchEngines(brandSelection.map { it.name }.orElse(brandInput),
                                brandSelection.map { it.id }.orElse(null), engineInput)
                    }.share()
    val engineSuggestionsObservable: Observable<List<VehicleEngineModel>> = engineSuggestions.filter { it.isPresent }.map { it.get() }
    val failedToGetEngineSuggestionsObservable: Observable<kotlin.Unit> = engineSuggestions.filter { !it.isPresent }.map { }

    /**
     * Save needs the vehicle's data with a name, a VIN the validator accepts (empty or 17
     * characters), and something to save: the vehicle alone (carExists) or the run's stored data.
     */
    val saveButtonEnabledObservable: Observable<Boolean> =
            Observables.combineLatest(carTechSpecSubject, vin, carExistsSubject, getMeasureDataSuccessSubject) { optionalCarTechSpec, vinInput, carExists, resultId ->
                optionalCarTechSpec.map { !it.name.isNullOrEmpty() }.orElse(false) && vinValidator.validate(vinInput) &&
                        (carExists.isPresent || resultId.isPresent)
            }

    /**
     * Skip (save the measurement without the vehicle) is offered for a new vehicle once the run's
     * data are in.
     */
    val skipButtonVisibilityObservable: Observable<Int> =
            Observables.combineLatest(getMeasureDataSuccessSubject, carTechSpecSubject) { resultId, optionalCarTechSpec ->
                if (resultId.isPresent && optionalCarTechSpec.map { it is CarTechSpec.New }.orElse(false)) View.VISIBLE else View.GONE
            }

    /*
     * Creating a vehicle needs a logged-in user: without a stored token the user is sent to log in
     * first.
     */
    private val carCreationTokenChecked: Observable<Boolean> =
            carCreationSubject.switchMap { tokenStoreFacade.getObservable().take(1) }.map { it.isPresent }.share()
    val logInCachedObservable: Observable<kotlin.Unit> = carCreationTokenChecked.filter { it }.map { }
    val logInCredentialsMissingObservable: Observable<kotlin.Unit> = carCreationTokenChecked.filter { !it }.map { }

    private val carCreatedObservable: Observable<Optional<CarModel>> =
            logInCachedObservable.withLatestFrom(listOf(carTechSpecSubject, brandName, selectedBrand, modelName, engineName,
                    registrationNumber, vin, selectedModel, selectedEngine)) { values -> values }
                    .switchMap { values ->
                        @Suppress("UNCHECKED_CAST")
                        val carTechSpec = (values[1] as Optional<CarTechSpec>).orElse(null)
                        if (carTechSpec is CarTechSpec.New) {
                            @Suppress("UNCHECKED_CAST")
                            createCarObservable(carTechSpec, values[2] as String, values[3] as Optional<VehicleBrandModel>,
                                    values[4] as String, values[5] as String, values[6] as String, values[7] as String,
                                    values[8] as Optional<VehicleModelModel>, values[9] as Optional<VehicleEngineModel>)
                        } else {
                            Observable.just(Optional.empty())
                        }
                    }.share()

    /** The vehicle was created on the backend and stored locally. */
    val intermediateCarSavedSuccessfullyObservable: Observable<CarModel> = carCreatedObservable.filter { it.isPresent }.map { it.get() }
    val failedToGetCarSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()
    val failedToGetCarToSaveCarAndMeasurementObservable: Observable<kotlin.Unit> =
            carCreatedObservable.filter { !it.isPresent }.map { }.mergeWith(failedToGetCarSubject)

    /**
     * Leaving loses a downloaded run that was not saved yet, so that case asks first.
     */
    private val goingBackChecked: Observable<Boolean> =
            goingBackSubject.withLatestFrom(getMeasureDataSuccessSubject, savedSuccessfullySubject) { _, resultId, saved ->
                resultId.isPresent && !saved.isPresent
            }.share()
    val measurementAbortConfirmationRequiredObservable: Observable<kotlin.Unit> = goingBackChecked.filter { it }.map { }
    val measurementAbortConfirmationNotRequiredObservable: Observable<kotlin.Unit> = goingBackChecked.filter { !it }.map { }

    fun initiateGoingBack() = goingBackSubject.onNext(kotlin.Unit)

    /** Sends the current car again, so that all that is shown from it is drawn anew (RefreshConsumer). */
    fun refresh() = carTechSpecSubject.onNext(carTechSpecSubject.value!!)

    fun onBrandValueChanged(value: String) {
        brandName.onNext(value)
        selectedBrand.onNext(Optional.empty())
    }

    fun onModelValueChanged(value: String) {
        modelName.onNext(value)
        selectedModel.onNext(Optional.empty())
    }

    fun onEngineValueChanged(value: String) {
        engineName.onNext(value)
        selectedEngine.onNext(Optional.empty())
    }

    fun onRegistrationNumberChanged(value: String) = registrationNumber.onNext(value)

    fun onVinChanged(value: String) = vin.onNext(value)

    fun resetEngineSelection() {
        engineName.onNext("")
        selectedEngine.onNext(Optional.empty())
    }

    /** The token is read afresh for every save, so there is no earlier check to forget. */
    fun resetTokenPresenceCheck() {}

    /** The token is read afresh for every save, so there is no earlier check to forget. */
    fun resetConditionsPrecheck() {}

    /** The new vehicle from the screen's inputs, created as a save without a measurement creates it. */
    fun createCar(): Observable<Optional<CarModel>> = createCarObservable(carTechSpecSubject.value!!.get() as CarTechSpec.New,
            brandName.value!!, selectedBrand.value!!, modelName.value!!, engineName.value!!, registrationNumber.value!!, vin.value!!,
            selectedModel.value!!, selectedEngine.value!!)

    /**
     * The saved vehicle with the values it was measured with (PATCH api/cars/{id}), then its local
     * row replaced, its time that of the backend's answer (the backend's updated_at); an empty
     * Optional when the backend refused or could not be reached.
     */
    fun updateCar(): Observable<Optional<CarModel>> {
        val spec = carTechSpecSubject.value!!.get() as CarTechSpec.Updated
        val car = spec.carModel
        val updated = CarModel(car.brandLogoUrl, car.brandName, car.engineName, spec.gearNo, spec.gearRatio, car.modelName,
                nowInSeconds().toLong(), spec.massKg, car.name, car.registrationNumber, car.remoteId, spec.transmission,
                car.vehicleBrandId, car.vin, spec.wheelAspectRatio, spec.wheelRimDiameterInches, spec.wheelWidthMm)
        val body = UpdateCarBodyModel(gearNo = spec.gearNo, gearRatio = spec.gearRatio, mass = spec.massKg,
                rimDiameter = spec.wheelRimDiameterInches, tireAspectRatio = spec.wheelAspectRatio, tireWidth = spec.wheelWidthMm,
                trans = DriveSystem.values().firstOrNull { it.raw == spec.transmission })
        return carsServiceFacade.updateObservable(car.remoteId, body).switchMap { response ->
            if (!response.isPresent) Observable.just(Optional.empty())
            else carStoreFacade.deleteObservable(car).switchMap { carStoreFacade.saveAllObservable(listOf(updated)) }.map { Optional.of(updated) }
        }
    }

    /**
     * POST api/cars with the vehicle's data, then the local row with the remote id and logo the
     * backend answered, its time that of the answer (the backend's updated_at); an empty Optional
     * when the backend refused or could not be reached. A brand, model or engine picked from the
     * suggestions goes under its catalogue name (the screen writes a picked name into its input
     * without passing it through the input's watcher).
     */
    private fun createCarObservable(carTechSpec: CarTechSpec.New, brandInput: String, brandSelection: Optional<VehicleBrandModel>,
                                    modelInput: String, engineInput: String, registrationNumberInput: String,
                                    vinInput: String, modelSelection: Optional<VehicleModelModel>,
                                    engineSelection: Optional<VehicleEngineModel>): Observable<Optional<CarModel>> {
        val brand = brandSelection.map { it.name }.orElse(brandInput).takeIf { it.isNotEmpty() }
        val model = modelSelection.map { it.name }.orElse(modelInput).takeIf { it.isNotEmpty() }
        val engine = engineSelection.map { it.fullName }.orElse(engineInput).takeIf { it.isNotEmpty() }
        val body = CreateCarBodyModel(brand, engine, carTechSpec.gearNo, carTechSpec.gearRatio,
                carTechSpec.massKg, model, carTechSpec.name!!, null,
                registrationNumberInput.takeIf { it.isNotEmpty() }, carTechSpec.wheelRimDiameterInches, carTechSpec.wheelAspectRatio,
                carTechSpec.wheelWidthMm, DriveSystem.values().first { it.raw == carTechSpec.transmission },
                vinInput.takeIf { it.isNotEmpty() })
        return carsServiceFacade.createObservable(body).switchMap { optionalCreated ->
            if (optionalCreated.isPresent) {
                val created = optionalCreated.get()
                val car = CarModel(created.brandLogoUrl, brand, body.engine, carTechSpec.gearNo, carTechSpec.gearRatio, body.model,
                        nowInSeconds().toLong(), carTechSpec.massKg, created.name, body.registrationNumber, created.id, carTechSpec.transmission,
                        brandSelection.map { it.id }.orElse(null), body.vin, carTechSpec.wheelAspectRatio,
                        carTechSpec.wheelRimDiameterInches, carTechSpec.wheelWidthMm)
                carStoreFacade.saveAllObservable(listOf(car)).map { Optional.of(car) }
            } else {
                Observable.just(Optional.empty())
            }
        }
    }

    /*
     * The first commit's older save chain (PendingMeasurementMapper, PendingMeasurementSaver, MeasurementSaveFunction,
     * SaveMeasurementExtrasFunction, StoreSaveFunction...): the pending result created on the backend, kept as a measurement
     * result and its values kept on the vehicle. Not wired: the running screen saves through SaveMeasurementFlow, so
     * these stores and the uploader are left for whoever runs that chain to set.
     */
    lateinit var measurementResultStoreFacade: MeasurementResultStoreFacade
    lateinit var resultSettingsStoreFacade: ResultSettingsStoreFacade
    lateinit var pendingMeasurementUploader: PendingMeasurementUploader
    private var selectedDevice: HwModel? = null

    /** POST api/measurements for the pending result under the result name, for the car of carRemoteId (null: none). */
    fun createMeasurementObservable(pendingMeasurement: PendingMeasurementResultModel, carTechSpec: CarTechSpec,
                                    carRemoteId: Int?): Observable<Optional<MeasurementCreateModel>> =
        pendingMeasurementUploader.create(pendingMeasurement, resultName.value!!, selectedDevice?.serialNumber ?: "",
            carTechSpec.transmission, carRemoteId)

    /** The measurement created on the backend, then kept locally under its remote id with the result settings' normalization. */
    fun uploadMeasurement(pendingMeasurement: PendingMeasurementResultModel, carTechSpec: CarTechSpec,
                          carRemoteId: Int?): Observable<Optional<MeasurementCreateModel>> =
        createMeasurementObservable(pendingMeasurement, carTechSpec, carRemoteId).switchMap { created ->
            if (!created.isPresent) Observable.just(created)
            else resultSettingsStoreFacade.getObservable().take(1).switchMap { settings ->
                Observable.create(PendingMeasurementEmitter(measurementResultStoreFacade, created.get().remoteId, pendingMeasurement,
                    carRemoteId, created.get().name, settings.normalization ?: 0, carTechSpec.transmission))
            }.map { created }
        }

    private companion object {
        const val USER_INPUT_DELAY_MS = 300L
    }
}
