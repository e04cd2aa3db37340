package unnamed;

import pl.zalroto.dynoroad.rest.model.AuthLoginModel;

/**
 * Turns a login result into the next request: the token becomes an authorization header passed to
 * operation.
 */
public final class TokenOperationMapper2 implements ThrowingFunction {
    public final OneArgCallback operation;
    public final BaseServiceFacade presenter;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        OneArgCallback oneArgCallback = this.operation;
        BaseServiceFacade baseServiceFacade = this.presenter;
        AuthLoginModel authLoginModel = (AuthLoginModel) obj;
        Intrinsics.e(oneArgCallback, "$operation");
        Intrinsics.e(baseServiceFacade, "this$0");
        // obj must be an AuthLoginModel, and operation must return a SourceEmitter, or the cast
        // throws ClassCastException.
        return (SourceEmitter) oneArgCallback.invoke(baseServiceFacade.generateAuthorizationHeader2(authLoginModel.getToken()));
    }

    public TokenOperationMapper2(OneArgCallback oneArgCallback, BaseServiceFacade baseServiceFacade) {
        this.operation = oneArgCallback;
        this.presenter = baseServiceFacade;
    }
}
