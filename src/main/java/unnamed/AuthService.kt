package unnamed

import io.reactivex.rxjava3.core.Single
import pl.zalroto.dynoroad.rest.model.AuthAuthorizeModel
import pl.zalroto.dynoroad.rest.model.AuthLoggedModel
import pl.zalroto.dynoroad.rest.model.AuthLoginModel
import pl.zalroto.dynoroad.rest.model.AuthorizeBodyModel
import pl.zalroto.dynoroad.rest.model.LoginBodyModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Account login and device authorization.
 */
interface AuthService {

    @Headers("Content-Type: application/json")
    @POST("api/auth/login")
    fun login(@Body body: LoginBodyModel): Single<AuthLoginModel>

    /**
     * The device's auth1 data; the answer carries the expiry the device is given.
     */
    @Headers("Content-Type: application/json")
    @POST("api/auth/authorize")
    fun authorize(
        @Header("Authorization") token: String,
        @Body body: AuthorizeBodyModel
    ): Single<AuthAuthorizeModel>

    /**
     * The account's avatar, the company logo printed on the reports: JPEG data in base64 under "avatar";
     * the answer carries the URLs of its large and small pictures.
     */
    @Headers("Content-Type: application/json")
    @POST("api/auth/avatar")
    fun avatar(
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Single<AuthLoggedModel>
}
