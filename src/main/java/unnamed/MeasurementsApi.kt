/*
 * Declares the Retrofit endpoints for listing, creating, updating, generating, deleting and
 * comparing measurements. Each call sends the given token as the raw Authorization header and
 * returns an RxJava Single. Most calls pass a caller-chosen hide query value straight through.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsBodyModel
import pl.zalroto.dynoroad.rest.model.CompareMeasurementsModel
import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel
import pl.zalroto.dynoroad.rest.model.MeasurementUpdateModel
import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel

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

interface MeasurementsApi {

    /**
     * Paging uses the page and per_page query parameters, and the caller sets both.
     */
    @Headers("Content-Type: application/json")
    @GET("api/measurements")
    fun getMeasurements(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("hide") hideAttributes: String,
    ): Single<MeasurementsGetModel>

    /**
     * Wrapped in Response, so an HTTP error status arrives as a normal emission that the caller
     * must check, not as an error signal.
     */
    @DELETE("api/measurements/{measurement}")
    fun deleteMeasurement(
        @Header("Authorization") token: String,
        @Path("measurement") measurementId: Int,
    ): Single<Response<Void>>

    @Headers("Content-Type: application/json")
    @POST("api/measurements")
    fun createMeasurement(
        @Header("Authorization") token: String,
        @Body body: CreateMeasurementBodyModel,
        @Query("hide") hideAttributes: String,
    ): Single<MeasurementCreateModel>

    /**
     * The response body is deserialized with no model type, as Any.
     */
    @PATCH("api/measurements/{measurement}")
    fun updateMeasurement(
        @Header("Authorization") token: String,
        @Path("measurement") measurementId: Int,
        @Body body: MeasurementUpdateModel,
        @Query("hide") hideAttributes: String,
    ): Single<Any>

    /**
     * Sends no body and returns the same model type as createMeasurement.
     */
    @Headers("Content-Type: application/json")
    @PATCH("api/measurements/{measurement}/generate")
    fun generateMeasurement(
        @Header("Authorization") token: String,
        @Path("measurement") measurementId: Int,
        @Query("hide") hideAttributes: String,
    ): Single<MeasurementCreateModel>

    @Headers("Content-Type: application/json")
    @POST("api/measurements/compare")
    fun compareMeasurements(
        @Header("Authorization") token: String,
        @Body body: CompareMeasurementsBodyModel,
    ): Single<CompareMeasurementsModel>
}
