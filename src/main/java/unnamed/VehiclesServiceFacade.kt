/*
 * Exposes three paged catalogue requests: brands, a brand's models and a brand's engines. Each
 * goes through BaseServiceFacade.performAndReloginIfRequired2 with an empty model as its fallback
 * and a request that receives the token to send. The companion object's defaults ask for page 1 of
 * up to 1000 entries, sorted by name.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The catalogue of car brands, their models and engines (VehiclesApi) behind the shared token/relogin
 * handling. A failed call yields an empty collection, which the lookups treat as "nothing found".
 */
class VehiclesServiceFacade(
    mAuthServiceFacade: AuthServiceFacade,
    mLogger: Logger,
    mTokenStoreFacade: TokenStoreFacade,
    mUiScheduler: Scheduler,
    mVehiclesService: VehiclesApi
) : BaseServiceFacade(mAuthServiceFacade, mLogger, mTokenStoreFacade, mUiScheduler) {

    @JvmField
    val vehiclesService: VehiclesApi = mVehiclesService

    @JvmOverloads
    fun getBrands(page: Int = FIRST_PAGE, perPage: Int = PER_PAGE, sort: String = SORT): Observable<VehiclesBrandsModel> =
        performAndReloginIfRequired2(VehiclesBrandsModel(emptyList())) { token ->
            vehiclesService.getBrands(token, page, perPage, sort).toObservable()
        }

    @JvmOverloads
    fun getModels(brandId: Int, page: Int = FIRST_PAGE, perPage: Int = PER_PAGE, sort: String = SORT): Observable<VehiclesModelsModel> =
        performAndReloginIfRequired2(VehiclesModelsModel(emptyList())) { token ->
            vehiclesService.getBrandModels(token, brandId, page, perPage, sort).toObservable()
        }

    /**
     * Engines use an EnginesPageFetcher built from this facade and the paging arguments; the
     * unchecked cast gives it the (String) -> Observable type that the helper takes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun getEngines(brandId: Int, page: Int = FIRST_PAGE, perPage: Int = PER_PAGE, sort: String = SORT): Observable<VehiclesEnginesModel> =
        performAndReloginIfRequired2(VehiclesEnginesModel(emptyList()),
            EnginesPageFetcher(this, brandId, page, perPage, sort) as (String) -> Observable<VehiclesEnginesModel>)

    companion object {
        const val FIRST_PAGE = 1
        /** The whole catalogue of one kind in one page. */
        const val PER_PAGE = 1000
        // Sent as the sort parameter of each request.
        const val SORT = "name asc"
    }
}
