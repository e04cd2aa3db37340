/*
 * Retrofit GET endpoint whose whole URL is given by each call, emitting the response body.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadService {

    @GET
    fun downloadFile(@Url fileUrl: String?): Observable<ResponseBody>
}
