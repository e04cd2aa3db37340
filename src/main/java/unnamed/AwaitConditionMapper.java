/*
 * Maps an Optional to an Observable. An empty Optional yields a single Unit right away. A present
 * value yields an Observable created from a ConditionSubscriber, which gets the owner controller,
 * the command and the Optional itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

public final class AwaitConditionMapper implements Function {
    public final ConnectionCommand conditionExecutor;

    public final StatusAwaitingController owner;

    public AwaitConditionMapper(StatusAwaitingController statusAwaitingController, ConnectionCommand connectionCommand) {
        owner = statusAwaitingController;
        conditionExecutor = connectionCommand;
    }

    @Override
    public final Object apply(Object obj) {
        StatusAwaitingController statusAwaitingController = owner;
        ConnectionCommand connectionCommand = conditionExecutor;
        // A non-Optional input fails with ClassCastException at this cast, and a null input fails
        // at isPresent.
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(statusAwaitingController, "this$0");
        Intrinsics.checkNotNullParameter(connectionCommand, "$mConditionAwaitingCommandExecutor");
        // Observable.create runs the ConditionSubscriber only when the result is subscribed, and
        // then again for each later subscriber.
        return !optional.isPresent() ? Observable.just(Unit.INSTANCE) : Observable.create(new ConditionSubscriber(statusAwaitingController, connectionCommand, optional));
    }
}
