/*
 * Retrofit interface with two GET endpoints keyed by device serial number: a paged firmware list
 * and a download for one version. Each sends the token as the Authorization header and returns a
 * single-value Rx stream.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import pl.zalroto.dynoroad.rest.model.GetFirmwareSerialNumberModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface FirmwareService {
    @GET("api/firmware/list/sn/{serialNumber}")
    @Headers("Content-Type: application/json")
    fun getFirmwareList(
        @Header("Authorization") token: String,
        @Path("serialNumber") serialNumber: String,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int
    ): Single<GetFirmwareSerialNumberModel>

    /**
     * The raw ResponseBody comes back unparsed, so callers read its content themselves.
     */
    @GET("api/firmware/download/sn/{serialNumber}/{version}")
    @Headers("Content-Type: application/json")
    fun downloadFirmware(
        @Header("Authorization") token: String,
        @Path("serialNumber") serialNumber: String,
        @Path("version") version: String,
    ) : Single<ResponseBody>
}
