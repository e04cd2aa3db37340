package pl.zalroto.dynoroad.home

import android.content.res.Resources
import com.google.android.gms.common.api.ResolvableApiException
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.rest.model.WeatherMainDetails
import pl.zalroto.dynoroad.utils.Logger
import unnamed.BaseViewModel
import unnamed.CarStoreFacade
import unnamed.LocationFallbackFunction
import unnamed.LocationUtils
import unnamed.OpenWeatherService
import unnamed.HwStoreFacade
import pl.zalroto.dynoroad.db.models.HwModel
import unnamed.SettingsRepository
import unnamed.SettingsViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The home screen's view model, shared by HomeActivity and the fragments it shows: the vehicle
 * picked in the drawer, the GPS prompts, the device selection and the weather service values.
 */
class HomeViewModel(
    private val mCarStoreFacade: CarStoreFacade,
    private val mLogger: Logger,
    private val mWeatherService: OpenWeatherService,
    private val mLocationUtils: LocationUtils,
    private val mHwStoreFacade: HwStoreFacade,
    private val mSettingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Ambient temperature from the weather service: none yet, or a value in degrees Celsius.
     */
    sealed class TemperatureFromService {
        object NoValue : TemperatureFromService()
        data class ConcreteValue(val value: Float) : TemperatureFromService()

        fun format(resources: Resources): String = when (this) {
            is ConcreteValue -> resources.getString(R.string.temperature_c_format, value)
            NoValue -> ""
        }
    }

    /**
     * The home screen's state as HomeStateFilter tells it apart: nothing to show, or content.
     */
    sealed class State {
        object Empty : State()
        class Content : State()
    }

    private val mCreateVehicleSelectedSubject = PublishSubject.create<Unit>()
    private val mPreviousVehicleSelectedSubject = PublishSubject.create<CarModel>()
    private val mAskToTurnGpsOnSubject = PublishSubject.create<ResolvableApiException>()
    private val mAskForGpsPermissionSubject = PublishSubject.create<Array<String>>()
    private val mAskForGpsAccessSubject = PublishSubject.create<Unit>()
    private val mGpsReadySubject = PublishSubject.create<Unit>()
    private val mAdvancedFeaturesSubject = BehaviorSubject.createDefault(false)
    private val mSelectedDeviceSubject = BehaviorSubject.create<Pair<String, String>>()

    val createVehicleSelectedObservable: Observable<Unit> = mCreateVehicleSelectedSubject
    val previousVehicleSelectedObservable: Observable<CarModel> = mPreviousVehicleSelectedSubject
    val askToTurnGpsOnObservable: Observable<ResolvableApiException> = mAskToTurnGpsOnSubject
    val askForGpsPermissionObservable: Observable<Array<String>> = mAskForGpsPermissionSubject
    private val mGpsAccessChecked = AtomicBoolean(false)

    /**
     * The GPS-data question. Home's first subscription reads the stored settings once: with GPS data
     * not allowed (the default, or "Do not allow") the question is asked; allowed earlier, the flow
     * goes on as after "Allow" (the permission, GPS on, the weather).
     */
    val askForGpsAccessObservable: Observable<Unit> = mAskForGpsAccessSubject.mergeWith(Observable.defer {
        if (mGpsAccessChecked.getAndSet(true)) return@defer Observable.empty<Unit>()
        mSettingsRepository.getInitialObservable()
            .doOnNext { if (it.gpsEnabled) onGpsAccessAllowed() else requestGpsAccess() }
            .ignoreElements()
            .toObservable<Unit>()
    })
    val selectedDeviceObservable: Observable<Pair<String, String>> = mSelectedDeviceSubject

    /**
     * The named local cars, newest first, for the previous-vehicles drawer.
     */
    val namedCarModelsObservable: Observable<List<CarModel>> = mCarStoreFacade.getAllObservable(null, false, null)
        .map { cars -> cars.filter { !it.name.isNullOrEmpty() } }

    /**
     * Once GPS may be used, the weather at the phone's first GPS fix (LocationFallbackFunction);
     * empty when there is no fix or the weather service fails. The last answer is kept for screens
     * opened later.
     */
    private val mWeatherObservable: Observable<Optional<WeatherMainDetails>> = mGpsReadySubject
        .switchMap { LocationFallbackFunction(mLocationUtils).apply(true) }
        .switchMap { location ->
            if (!location.isPresent) return@switchMap Observable.just(Optional.empty<WeatherMainDetails>())
            mWeatherService.getWeather(location.get().latitude, location.get().longitude)
                .map { Optional.of(it.main) }
                .onErrorReturnItem(Optional.empty())
                .toObservable()
        }
        .replay(1)
        .refCount()

    val gotTemperatureFromServiceObservable: Observable<TemperatureFromService> =
        mWeatherObservable.filter { it.isPresent }.map { TemperatureFromService.ConcreteValue(it.get().tempC) }
    val gotPressureFromServiceObservable: Observable<Float> = mWeatherObservable.filter { it.isPresent }.map { it.get().pressureHPa }
    val onFailedToGetWeatherDataFromServiceObservable: Observable<Unit> = mWeatherObservable.filter { !it.isPresent }.map { }

    // IP geolocation, vehicle download and battery monitoring are fed by services that no file
    // holds; the screens only log them.
    val onFailedToGetIpGeolocationFromServiceObservable: Observable<Unit> = Observable.never()
    val onSuccessfullyFetchedVehiclesFromBackendObservable: Observable<Unit> = Observable.never()
    val monitorHwBatteryObservable: Observable<Unit> = Observable.never()

    /**
     * Whether to show the device authorization details, after each authorization the device layer
     * reports.
     */
    val onSuccessfullyPerformedDeviceAuthorizationObservable: Observable<Boolean> = Observable.never()
    val advancedFeaturesEnabledObservable: Observable<Boolean> = mAdvancedFeaturesSubject

    fun onCreateVehicleSelected() {
        mCreateVehicleSelectedSubject.onNext(Unit)
    }

    fun onPreviousVehicleSelected(carModel: CarModel) {
        mPreviousVehicleSelectedSubject.onNext(carModel)
    }

    /**
     * Asks the user whether the app may use GPS data (the weather at the car's place).
     */
    fun requestGpsAccess() {
        mAskForGpsAccessSubject.onNext(Unit)
    }

    fun onGpsAccessAllowed() {
        mLogger.logNonProd(LOG_TAG, "onGpsAccessAllowed")
        mAskForGpsPermissionSubject.onNext(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * With the permission, GPS itself must be on: Play Services' location settings check passes (the
     * weather follows) or asks to turn it on (askToTurnGpsOnObservable, then onGpsTurnedOn).
     */
    fun onGpsPermissionGained() {
        mLogger.logNonProd(LOG_TAG, "onGpsPermissionGained")
        SettingsViewModel.checkLocationServices(mLocationUtils.context, null, { mGpsReadySubject.onNext(Unit) }, { cause ->
            if (cause is ResolvableApiException) {
                mAskToTurnGpsOnSubject.onNext(cause)
            } else {
                mLogger.logRelease(LOG_TAG, "failed to check location services: $cause")
            }
        })
    }

    fun onGpsTurnedOn() {
        mLogger.logNonProd(LOG_TAG, "onGpsTurnedOn")
        mGpsReadySubject.onNext(Unit)
    }

    fun onAdvancedFeaturesTurnedOn() {
        mAdvancedFeaturesSubject.onNext(true)
    }

    fun onAdvancedFeaturesTurnedOff() {
        mAdvancedFeaturesSubject.onNext(false)
    }

    /**
     * Stores the bonded device the user picked as the selected one (the device layer connects to
     * the first stored device); onExit runs once it is stored.
     */
    fun onDeviceSelected(name: String, address: String, onExit: () -> Unit) {
        mLogger.logNonProd(LOG_TAG, "onDeviceSelected($name,$address)")
        mSelectedDeviceSubject.onNext(Pair(name, address))
        mHwStoreFacade.saveObservable(HwModel(name, address)).take(1).subscribe { onExit() }
    }

    companion object {
        private const val LOG_TAG = "HomeViewModel"
    }
}
