/*
 * Turns an Optional holding a stored TokenModel into a login call. The model's username and
 * password become a LoginBodyModel, and the login result is paired with that same TokenModel and
 * returned through toObservable as an Observable of pairs.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;

public final class AuthLoginFunction implements Function<Object, Object> {
    public final AuthServiceFacade getLogin;

    public AuthLoginFunction(AuthServiceFacade authServiceFacade) {
        this.getLogin = authServiceFacade;
    }

    // Logs in with the stored credentials and pairs the token model with the login result.
    @Override
    public final Object apply(Object optionalTokenModel) {
        AuthServiceFacade authServiceFacade = this.getLogin;
        Optional<?> tokenHolder = (Optional<?>) optionalTokenModel;
        Intrinsics.checkNotNullParameter(authServiceFacade, "this$0");
        // An empty Optional makes get() throw NoSuchElementException, and an argument that is not
        // an Optional fails the cast above, so callers must pass a present Optional.
        TokenModel tokenModel = (TokenModel) tokenHolder.get();
        return authServiceFacade.authService.login(new LoginBodyModel(tokenModel.getUsername(), tokenModel.getPassword()))
                .map(authLoginModel -> new Pair<>(tokenModel, authLoginModel)).toObservable();
    }
}
