package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.Optional
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel
import pl.zalroto.dynoroad.utils.Logger

/**
 * The catalogue of car brands, their models and engines. An empty Optional means the call did not go through.
 */
class VehiclesServiceFacade(
    authServiceFacade: AuthServiceFacade,
    logger: Logger,
    tokenStoreFacade: TokenStoreFacade,
    uiScheduler: Scheduler,
    @JvmField val vehiclesService: VehiclesApi
) : BaseServiceFacade(authServiceFacade, logger, tokenStoreFacade, uiScheduler) {

    @JvmOverloads
    fun brandsObservable(page: Int = FIRST_PAGE, pageSize: Int = PAGE_SIZE, sorting: String = SORTING): Observable<Optional<VehiclesBrandsModel>> =
        performAndReloginIfRequired2(Optional.empty()) { freshToken ->
            vehiclesService.getBrands(freshToken, page, pageSize, sorting).toObservable().map { Optional.of(it) }
        }

    @JvmOverloads
    fun modelsObservable(brandId: Int, page: Int = FIRST_PAGE, pageSize: Int = PAGE_SIZE, sorting: String = SORTING): Observable<Optional<VehiclesModelsModel>> =
        performAndReloginIfRequired2(Optional.empty()) { freshToken ->
            vehiclesService.getBrandModels(freshToken, brandId, page, pageSize, sorting).toObservable().map { Optional.of(it) }
        }

    @JvmOverloads
    fun enginesObservable(brandId: Int, page: Int = FIRST_PAGE, pageSize: Int = PAGE_SIZE, sorting: String = SORTING): Observable<Optional<VehiclesEnginesModel>> =
        performAndReloginIfRequired2(Optional.empty()) { freshToken ->
            @Suppress("UNCHECKED_CAST")
            (EnginesPageFetcher(this, brandId, page, pageSize, sorting).invoke(freshToken) as Observable<VehiclesEnginesModel>).map { Optional.of(it) }
        }

    companion object {
        const val FIRST_PAGE = 1
        /** The whole catalogue of one kind in one page. */
        const val PAGE_SIZE = 1000
        const val SORTING = "name asc"
    }
}
