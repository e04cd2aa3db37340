/*
 * Maps an Optional to an Observable of Boolean. An empty Optional gives a stream that emits false
 * once and completes. A present one gives a stream whose work is done by a
 * CommandExecutorMapperSource, built from the controller, the dispatcher and that Optional, and
 * that work only starts when someone subscribes.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public final class CommandExecutorMapper implements ThrowingFunction {
    public final StopMeasureController owner;
    public final CommandDispatcher commandExecutor;

    public CommandExecutorMapper(StopMeasureController owner, CommandDispatcher commandExecutor) {
        this.owner = owner;
        this.commandExecutor = commandExecutor;
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not an Optional fails here with a ClassCastException.
        Optional optional = (Optional) obj;
        Observable x;
        if (optional.isEmpty()) {
            x = Observable.just(Boolean.FALSE);
        } else {
            Observable<Boolean> created = Observable.create(new CommandExecutorMapperSource(owner, commandExecutor, optional));
            x = created;
        }
        return x;

    }
}
