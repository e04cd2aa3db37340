/*
 * Maps a tuple of an optional command and two numbers to an Observable, as an RxJava Function. An
 * empty command short-circuits to a single empty Optional. Otherwise a CommandExecutor, built from
 * the provider, the command, the factory and both numbers, drives an ObservableCreate stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import java.util.Optional;

public final class BaseCommandMapper implements Function {
    public final CommandExecutorProvider2 baseCommandExecutorProvider;
    public final DriveRecordFactory commandFactory;

    public BaseCommandMapper(CommandExecutorProvider2 baseCommandExecutorProvider, DriveRecordFactory commandFactory) {
        this.baseCommandExecutorProvider = baseCommandExecutorProvider;
        this.commandFactory = commandFactory;
    }

    @Override
    public final Object apply(Object o) {
        Observable result;
        CommandExecutorProvider2 baseCommandExecutorProvider = this.baseCommandExecutorProvider;
        DriveRecordFactory commandFactory = this.commandFactory;
        TripleHolder tripleHolder = (TripleHolder) o;
        Optional baseCommand = (Optional) tripleHolder.first;
        // Both numbers are narrowed to float. The second and third slots must hold Number
        // instances, or the cast throws ClassCastException.
        float firstValue = ((Number) tripleHolder.second).floatValue();
        float secondValue = ((Number) tripleHolder.third).floatValue();
        if (baseCommand.isEmpty()) {
            result = Observable.just(Optional.empty());
        } else {
            result = new ObservableCreate<>(new CommandExecutor(baseCommandExecutorProvider, baseCommand, commandFactory, firstValue, secondValue));
        }
        return result;
    }
}
