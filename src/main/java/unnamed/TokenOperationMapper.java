/*
 * Maps an Optional holding a stored TokenModel to the next Observable. apply casts its input and
 * hands it to applyOperation, together with the captured operation, the owning facade and the
 * fallback item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.TokenModel;

public final class TokenOperationMapper implements Function {
    public final Function1 operation;
    public final BaseServiceFacade owner;
    public final Object item;

    public TokenOperationMapper(Function1 operation, BaseServiceFacade baseServiceFacade, Object obj) {
        this.operation = operation;
        this.owner = baseServiceFacade;
        this.item = obj;
    }

    @Override
    public final Object apply(Object p0) {
        return applyOperation(this.operation, this.owner, this.item, (Optional) p0);
    }

    // Runs the operation with an authorization header when a token is stored, otherwise emits the fallback item.
    private static Observable applyOperation(Function1 operation, BaseServiceFacade facade, Object item, Optional optional) {
        Intrinsics.checkNotNullParameter(operation, "$operation");
        Intrinsics.checkNotNullParameter(facade, "this$0");
        // With a token present, the operation receives the header that the facade builds from the
        // token's api value. The operation must return an Observable, or the cast throws.
        if (optional.isPresent()) {
            return (Observable) operation.invoke(facade.generateAuthorizationHeader2(((TokenModel) optional.get()).getApi()));
        }
        // Without a token, the fallback item must be non-null. The check rejects null here with
        // its own message before Observable.just is called.
        Objects.requireNonNull(item, "item is null");
        return Observable.just(item);
    }
}
