/*
 * Turns a login result into the next request. The service builds an authorization header from the
 * AuthLoginModel's token, passes it to operation, and returns operation's result.
 */
package unnamed;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.rest.model.AuthLoginModel;

public final class TokenOperationFunction implements Function {
    public final Function1 operation;
    public final AuthServiceFacade service;

    public TokenOperationFunction(Function1 operation, AuthServiceFacade service) {
        this.operation = operation;
        this.service = service;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 operation = this.operation;
        AuthServiceFacade service = this.service;
        AuthLoginModel model = (AuthLoginModel) obj;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        Intrinsics.checkNotNullParameter(service, "this$0");
        // operation must return an Observable; any other result fails this cast with
        // ClassCastException.
        return (Observable) operation.invoke(service.generateAuthorizationHeader(model.getToken()));
    }
}
