package unnamed

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import pl.zalroto.dynoroad.db.models.TokenModel

/**
 * Rx face of the TokenStore: the stored token (if any), saving it and clearing it. Each Observable
 * emits once and completes.
 */
class TokenStoreFacade(val delegate: TokenStore) {

    fun getObservable(): Observable<Optional<TokenModel>> = Observable.create { emitter ->
        delegate.get { token ->
            emitter.onNext(Optional.ofNullable(token))
            emitter.onComplete()
        }
    }

    fun saveObservable(token: TokenModel): Observable<Unit> = Observable.create { emitter ->
        delegate.save(token) {
            emitter.onNext(Unit)
            emitter.onComplete()
        }
    }

    fun clearObservable(): Observable<Unit> = Observable.create { emitter ->
        delegate.clear {
            emitter.onNext(Unit)
            emitter.onComplete()
        }
    }
}
