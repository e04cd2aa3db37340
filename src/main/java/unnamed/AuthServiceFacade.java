package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Base64;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.model.AuthLoginModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * Account calls of the backend. When a token is refused, the other facades log in again through
 * reloginObservable with the username and password kept beside the token, and the new token is stored.
 */
public final class AuthServiceFacade {
    public final AuthService authService;
    public final Logger logger;
    public final TokenStoreFacade tokenStoreFacade;
    public final Scheduler uiScheduler;

    public AuthServiceFacade(AuthService mAuthService, Logger mLogger, TokenStoreFacade mTokenStoreFacade, Scheduler mUiScheduler) {
        Intrinsics.checkNotNullParameter(mAuthService, "mAuthService");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mTokenStoreFacade, "mTokenStoreFacade");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.authService = mAuthService;
        this.logger = mLogger;
        this.tokenStoreFacade = mTokenStoreFacade;
        this.uiScheduler = mUiScheduler;
    }

    /** The Authorization header of a token, "Bearer <token>" (as BaseServiceFacade makes it for the other facades). */
    public final String generateAuthorizationHeader(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return Intrinsics.stringPlus("Bearer ", token);
    }

    /**
     * Logs in with the stored credentials and stores the token it gets. With no stored account it fails
     * (NoSuchElementException), so the caller's fallback value is used.
     */
    public final Observable<AuthLoginModel> reloginObservable() {
        return tokenStoreFacade.getObservable().take(1).map(optionalTokenModel -> optionalTokenModel.get())
                .switchMap(tokenModel -> authService.login(new LoginBodyModel(tokenModel.getUsername(), tokenModel.getPassword()))
                        .toObservable()
                        .switchMap(authLoginModel -> tokenStoreFacade.saveObservable(
                                new TokenModel(authLoginModel.getToken(), tokenModel.getPassword(), tokenModel.getUsername()))
                                .take(1)
                                .map(saved -> authLoginModel)));
    }

    /**
     * Sends the company logo as the account's avatar and emits whether the backend took it (false when
     * the call fails). With no stored account there is nothing to send it to, and true is emitted.
     */
    public final Observable<Boolean> avatarObservable(byte[] logoData) {
        Intrinsics.checkNotNullParameter(logoData, "logoData");
        return tokenStoreFacade.getObservable().take(1).switchMap(optionalTokenModel -> optionalTokenModel.isPresent()
                ? authService.avatar(Intrinsics.stringPlus("Bearer ", optionalTokenModel.get().getApi()),
                        Collections.singletonMap("avatar", Base64.getEncoder().encodeToString(logoData)))
                        .toObservable().map(loggedModel -> true)
                        .onErrorReturn(error -> {
                            logger.logNonProd("AuthServiceFacade::avatarObservable", "failure:" + error);
                            return false;
                        })
                : Observable.just(true))
                .observeOn(uiScheduler);
    }
}
