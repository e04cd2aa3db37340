/*
 * Rx mapping function that takes an AuthLoginModel, builds an authorization header from its token
 * through the BaseServiceFacade, and passes the header to the stored one-argument operation. It
 * returns the Observable that the operation produces. Both collaborators are set at construction
 * and null-checked on each apply.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

import pl.zalroto.dynoroad.rest.model.AuthLoginModel;

public final class TokenOperationMapper2 implements Function {
    public final Function1 operation;
    public final BaseServiceFacade presenter;

    @Override
    public final Object apply(Object obj) {
        Function1 oneArgCallback = this.operation;
        BaseServiceFacade baseServiceFacade = this.presenter;
        AuthLoginModel authLoginModel = (AuthLoginModel) obj;
        Intrinsics.checkNotNullParameter(oneArgCallback, "$operation");
        Intrinsics.checkNotNullParameter(baseServiceFacade, "this$0");
        return (Observable) oneArgCallback.invoke(baseServiceFacade.generateAuthorizationHeader2(authLoginModel.getToken()));
    }

    public TokenOperationMapper2(Function1 oneArgCallback, BaseServiceFacade baseServiceFacade) {
        this.operation = oneArgCallback;
        this.presenter = baseServiceFacade;
    }
}
