package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.Optional
import pl.zalroto.dynoroad.rest.model.CarsCreateModel
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The cars endpoints (CarsApi) behind the shared token/relogin handling: each call is made with
 * the stored token and, on failure, yields the fallback value instead of an error (an empty
 * Optional, or false for a delete), as the callers' expression strings describe.
 */
class CarsServiceFacade(
    mAuthServiceFacade: AuthServiceFacade,
    private val mCarsService: CarsApi,
    mLogger: Logger,
    mTokenStoreFacade: TokenStoreFacade,
    mUiScheduler: Scheduler
) : BaseServiceFacade(mAuthServiceFacade, mLogger, mTokenStoreFacade, mUiScheduler) {

    fun createObservable(body: CreateCarBodyModel): Observable<Optional<CarsCreateModel>> =
            performAndReloginIfRequired2(Optional.empty()) { freshToken ->
                mCarsService.createCar(freshToken, body)!!
                        .toObservable()
                        .map { carModel -> Optional.of(carModel) }
            }

    fun updateObservable(remoteId: Int, body: UpdateCarBodyModel): Observable<Optional<CarsUpdateModel>> =
            performAndReloginIfRequired2(Optional.empty()) { freshToken ->
                mCarsService.updateCar(freshToken, remoteId, body)!!
                        .toObservable()
                        .map { carModel -> Optional.of(carModel) }
            }

    fun deleteObservable(remoteId: Int): Observable<Boolean> =
            performAndReloginIfRequired2(false) { freshToken ->
                mCarsService.deleteCar(freshToken, remoteId)!!
                        .toObservable()
                        .map { response -> response.isSuccessful }
            }
}
