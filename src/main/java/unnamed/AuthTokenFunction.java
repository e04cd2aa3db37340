/*
 * A reactive mapping step that takes an Optional holding a stored token. It builds an authorize
 * request from the token's API value through the facade and returns the service's result as an
 * Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.TokenModel;

public final class AuthTokenFunction implements ThrowingFunction {
    public final AuthServiceFacade authServiceFacade;

    @Override
    public final Object apply(Object obj) {
        AuthServiceFacade authServiceFacade = this.authServiceFacade;
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(authServiceFacade, "this$0");
        return authServiceFacade.authService.authorize(authServiceFacade.createAuthRequest(((TokenModel) optional.a()).getApi())).toObservable();
    }

    public AuthTokenFunction(AuthServiceFacade authServiceFacade) {
        this.authServiceFacade = authServiceFacade;
    }
}
