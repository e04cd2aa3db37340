/*
 * Declares the Retrofit endpoints for managing cars: a paged list, delete by id, create, and
 * partial update. Retrofit builds the implementation, and each call sends the supplied token
 * verbatim as the Authorization header. Results arrive as RxJava Singles holding the parsed model,
 * except delete, which yields the raw Response so the caller judges success from its status.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.CarsCreateModel
import pl.zalroto.dynoroad.rest.model.CarsGetModel
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

//Car Manager
interface CarsApi {
    /**
     * page and per_page are sent as query parameters, and nothing here bounds or checks them.
     */
    @GET("api/cars")
    @Headers("Content-Type: application/json")
    fun getCars(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Single<CarsGetModel>?

    @DELETE("api/cars/{car}")
    fun deleteCar(
        @Header("Authorization") token: String,
        @Path("car") carId: Int
    ): Single<Response<Void>>?

    @Headers("Content-Type: application/json")
    @POST("api/cars")
    fun createCar(
        @Header("Authorization") token: String,
        @Body body: CreateCarBodyModel?
    ): Single<CarsCreateModel>?

    @PATCH("api/cars/{car}")
    fun updateCar(
        @Header("Authorization") token: String,
        @Path("car") carId: Int,
        @Body body: UpdateCarBodyModel?
    ): Single<CarsUpdateModel>?
}
