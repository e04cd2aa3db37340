/*
 * Retrofit API that POSTs a version-validation body as JSON and delivers the server's response
 * once through an RxJava Single.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.ValidateBodyModel
import pl.zalroto.dynoroad.rest.model.ValidateResponseBodyModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ValidateVersionApi {

    @Headers("Content-Type: application/json")
    @POST("api/version/android/validate")
    fun validateVersion(@Body body: ValidateBodyModel): Single<ValidateResponseBodyModel>
}
