package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * "Do not show this again" of the vehicle data overwrite warning: each confirmation stores that
 * the warning is no longer wanted (confirmVehicleDataOverwrite = false in the measurement
 * settings) and then lets the dialog carry on.
 */
class ChangeVehicleDataViewModel(measurementSettingsStoreFacade: MeasurementSettingsStoreFacade) : BaseViewModel() {

    val confirmSubject: PublishSubject<kotlin.Unit> = PublishSubject.create()

    val confirmVehicleDataOverwriteDisabledObservable: Observable<kotlin.Unit> =
            confirmSubject.switchMap {
                storeUnitObservable { done ->
                    measurementSettingsStoreFacade.store.update({ settings -> settings.setConfirmVehicleDataOverwrite(false) }, done)
                }
            }
}
