package unnamed

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import pl.zalroto.dynoroad.db.models.TokenModel

/**
 * Shared class, smallest version the rest part needs (the db part owns the Realm-backed one): the stored
 * login (token, username, password), read by the REST facades and replaced after a relogin.
 */
open class TokenStoreFacade {
    @Volatile
    private var tokenModel: TokenModel? = null

    open fun getObservable(): Observable<Optional<TokenModel>> = Observable.fromCallable { Optional.ofNullable(tokenModel) }

    open fun saveObservable(model: TokenModel): Observable<TokenModel> = Observable.fromCallable {
        tokenModel = model
        model
    }
}
