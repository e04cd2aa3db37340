package unnamed;

import pl.zalroto.dynoroad.rest.model.AuthLoginModel;

/**
 * Maps a login response to an ApiResponse by creating a session from its token and passing it to
 * operation.
 */
public final class TokenOperationFunction implements MapFunction {
    public final Function1 operation;
    public final TokenStoreHolder service;

    public TokenOperationFunction(Function1 operation, TokenStoreHolder service) {
        this.operation = operation;
        this.service = service;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 operation = this.operation;
        TokenStoreHolder service = this.service;
        AuthLoginModel model = (AuthLoginModel) obj;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        Intrinsics.checkNotNullParameter(service, "this$0");
        // Throws ClassCastException if operation returns anything other than an ApiResponse.
        return (ApiResponse) operation.invoke(service.createSession(model.getToken()));
    }
}
