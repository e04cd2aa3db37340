/*
 * Retrofit endpoints for performance results on the server: a GET that returns one page of them
 * and a POST that creates one. Each call sends the Authorization header the caller passes and
 * delivers one response or one error through an RxJava Single.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel
import pl.zalroto.dynoroad.rest.model.PerformancesGetModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Performance results (0-100 km/h, quarter mile...), paged like measurements.
 */
interface PerformanceService {

    /**
     * page and per_page go out as query parameters, so page 2 with pageSize 20 requests
     * api/performances?page=2&per_page=20. The token is sent exactly as passed.
     */
    @Headers("Content-Type: application/json")
    @GET("api/performances")
    fun get(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Single<PerformancesGetModel>

    /**
     * The body model is serialized as the JSON request body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/performances")
    fun create(
        @Header("Authorization") token: String,
        @Body body: CreatePerformanceBodyModel
    ): Single<PerformanceCreateModel>
}
