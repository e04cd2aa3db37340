/*
 * Retrofit declarations for reading and updating the settings and for previewing a chart from
 * them. Each call sends a JSON content type and passes the caller's token unchanged as the
 * Authorization header, so any scheme prefix must already be in it. Each returns a Single that
 * emits once.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel
import pl.zalroto.dynoroad.rest.model.SettingsModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface SettingsService {

    @GET("api/settings")
    @Headers("Content-Type: application/json")
    fun getSettings(
        @Header("Authorization") token: String
    ): Single<SettingsModel>

    /**
     * Only success or failure matters here; the response body is not mapped into a model.
     */
    @PATCH("api/settings")
    @Headers("Content-Type: application/json")
    fun updateSettings(
        @Header("Authorization") token: String,
        @Body body: SettingsBodyModel
    ): Single<Unit>

    @POST("api/settings/chart/preview")
    @Headers("Content-Type: application/json")
    fun previewChart(
        @Header("Authorization") token: String,
        @Body body: SettingsChartPreviewModel
    ): Single<SettingsChartPreviewResponseModel>

}
