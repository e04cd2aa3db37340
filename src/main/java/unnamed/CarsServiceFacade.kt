package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.rest.model.CarsCreateModel
import pl.zalroto.dynoroad.rest.model.CarsGetModel
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The account's cars on the backend: listed page by page, created, changed and deleted. Each call is made with
 * the stored token, logs in again when the token is refused, and on a failure yields the fallback value instead
 * of an error (an empty Optional or page, or false for a delete).
 */
class CarsServiceFacade(
    mAuthServiceFacade: AuthServiceFacade,
    mCarsService: CarsApi,
    mLogger: Logger,
    mTokenStoreFacade: TokenStoreFacade,
    mUiScheduler: Scheduler
) : BaseServiceFacade(mAuthServiceFacade, mLogger, mTokenStoreFacade, mUiScheduler) {

    @JvmField
    val carsService: CarsApi = mCarsService

    /** Loads cars from page onward; each page is emitted as it arrives. */
    @Suppress("UNCHECKED_CAST")
    fun getCarsObservable(token: String, page: Int): Observable<CarsGetModel> =
        carsService.getCars(token, page, CARS_PER_PAGE)!!.toObservable()
            .switchMap(CarsPageMerger(this, token) as Function<CarsGetModel, Observable<CarsGetModel>>)

    /** Every page of cars; on a failure a single empty page. */
    fun getObservable(): Observable<CarsGetModel> =
        performAndReloginIfRequired2(CarsGetModel(1, emptyList(), 1)) { freshToken -> getCarsObservable(freshToken, 1) }

    @Suppress("UNCHECKED_CAST")
    fun createObservable(body: CreateCarBodyModel): Observable<Optional<CarsCreateModel>> =
        performAndReloginIfRequired2(Optional.empty(), CreateCarMapper(this, body) as (String) -> Observable<Optional<CarsCreateModel>>)

    fun updateObservable(remoteId: Int, body: UpdateCarBodyModel): Observable<Optional<CarsUpdateModel>> =
        performAndReloginIfRequired2(Optional.empty()) { freshToken ->
            carsService.updateCar(freshToken, remoteId, body)!!.toObservable().map { carModel -> Optional.of(carModel) }
        }

    /** True once the backend no longer has the car (a car it does not know counts as deleted). */
    fun deleteObservable(remoteId: Int): Observable<Boolean> =
        performAndReloginIfRequired2(false) { freshToken ->
            carsService.deleteCar(freshToken, remoteId)!!
                .flatMap(NotFoundErrorResume::failUnlessSuccessful)
                .onErrorResumeNext(NotFoundErrorResume.INSTANCE)
                .toObservable()
                .map { true }
        }

    companion object {
        const val CARS_PER_PAGE = 25
    }
}
