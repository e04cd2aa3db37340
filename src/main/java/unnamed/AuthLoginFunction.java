package unnamed;

import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;

public final class AuthLoginFunction implements ThrowingFunction {
    public final AuthServiceFacade getLogin;

    public AuthLoginFunction(AuthServiceFacade authServiceFacade) {
        this.getLogin = authServiceFacade;
    }

    // Logs in with the stored credentials and pairs the token model with the login result.
    @Override
    public final Object apply(Object optionalTokenModel) {
        AuthServiceFacade authServiceFacade = this.getLogin;
        // The input must be a ValueHolder holding a TokenModel; any other type throws
        // ClassCastException.
        ValueHolder tokenHolder = (ValueHolder) optionalTokenModel;
        Intrinsics.e(authServiceFacade, "this$0");
        TokenModel tokenModel = (TokenModel) tokenHolder.getValue();
        // The result pairs the stored token model with the login response, so both can be used
        // downstream.
        return authServiceFacade.api.login(new LoginBodyModel(tokenModel.getUsername(), tokenModel.getPassword()))
                .d(authLoginModel -> new Pair<>(tokenModel, authLoginModel)).f();
    }
}
