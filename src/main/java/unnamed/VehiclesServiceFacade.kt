package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The vehicle catalogue endpoints (VehiclesApi: brands, a brand's models and engines) behind the
 * shared token/relogin handling. A failed call yields an empty collection, which the lookups
 * treat as "nothing found".
 */
class VehiclesServiceFacade(
    mAuthServiceFacade: AuthServiceFacade,
    private val mVehiclesService: VehiclesApi,
    mLogger: Logger,
    mTokenStoreFacade: TokenStoreFacade,
    mUiScheduler: Scheduler
) : BaseServiceFacade(mAuthServiceFacade, mLogger, mTokenStoreFacade, mUiScheduler) {

    fun getBrands(page: Int = FIRST_PAGE, perPage: Int = PER_PAGE, sort: String = SORT): Observable<VehiclesBrandsModel> =
            performAndReloginIfRequired2(VehiclesBrandsModel(emptyList())) { token ->
                mVehiclesService.getBrands(token, page, perPage, sort).toObservable()
            }

    fun getModels(brandId: Int, page: Int = FIRST_PAGE, perPage: Int = PER_PAGE, sort: String = SORT): Observable<VehiclesModelsModel> =
            performAndReloginIfRequired2(VehiclesModelsModel(emptyList())) { token ->
                mVehiclesService.getBrandModels(token, brandId, page, perPage, sort).toObservable()
            }

    fun getEngines(brandId: Int, page: Int = FIRST_PAGE, perPage: Int = PER_PAGE, sort: String = SORT): Observable<VehiclesEnginesModel> =
            performAndReloginIfRequired2(VehiclesEnginesModel(emptyList())) { token ->
                mVehiclesService.getBrandEngines(token, brandId, page, perPage, sort).toObservable()
            }

    private companion object {
        const val FIRST_PAGE = 1
        const val PER_PAGE = 1000
        const val SORT = "name asc"
    }
}
