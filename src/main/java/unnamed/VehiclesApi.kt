/*
 * Declares Retrofit endpoints that fetch paged, sorted vehicle brands and, for a given brand id,
 * its models or engines; each returns a Single of the response model.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface VehiclesApi {

    /**
     * Each call sends the token as the Authorization header; page and per_page choose the page,
     * and sort goes out as the q[sort] query parameter.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/mapeditor/brands")
    fun getBrands(@Header("Authorization") token: String,
                  @Query("page") page: Int,
                  @Query("per_page") perPage: Int,
                  @Query("q[sort]") sort: String): Single<VehiclesBrandsModel>

    /**
     * The brand id fills the {brand} path segment.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/mapeditor/brands/{brand}/models")
    fun getBrandModels(@Header("Authorization") token: String,
                  @Path("brand") brandId: Int,
                  @Query("page") page: Int,
                  @Query("per_page") perPage: Int,
                  @Query("q[sort]") sort: String): Single<VehiclesModelsModel>

    /**
     * As with models, the brand id is placed into {brand} in the path.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/mapeditor/brands/{brand}/engines")
    fun getBrandEngines(@Header("Authorization") token: String,
                       @Path("brand") brandId: Int,
                       @Query("page") page: Int,
                       @Query("per_page") perPage: Int,
                       @Query("q[sort]") sort: String): Single<VehiclesEnginesModel>

}
