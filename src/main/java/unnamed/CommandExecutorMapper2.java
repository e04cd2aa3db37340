/*
 * Maps an Optional to an Observable that pairs it with a Boolean. An empty Optional yields a
 * single pair with false. Otherwise a PerformanceStartMeasureSource, built from the captured
 * provider, the Optional and the factory, supplies the Booleans.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CommandExecutorMapper2 implements Function {
    public final CommandExecutorProvider2 $baseCommandExecutorProvider;
    public final DriveRecordFactory $commandFactory;

    public CommandExecutorMapper2(CommandExecutorProvider2 baseCommandExecutorProvider, DriveRecordFactory commandFactory) {
        this.$baseCommandExecutorProvider = baseCommandExecutorProvider;
        this.$commandFactory = commandFactory;
    }

    @Override
    public final Object apply(Object obj) {
        CommandExecutorProvider2 baseCommandExecutorProvider = this.$baseCommandExecutorProvider;
        DriveRecordFactory commandFactory = this.$commandFactory;
        Optional value = (Optional) obj;
        Intrinsics.checkNotNullParameter(baseCommandExecutorProvider, "$baseCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "$commandFactory");
        Observable result;
        // Empty input never builds the source, so no command is started and the result is exactly
        // one pair holding FALSE.
        if (value.isEmpty()) {
            result = Observable.just(Boolean.FALSE);
        } else {
            PerformanceStartMeasureSource task = new PerformanceStartMeasureSource(baseCommandExecutorProvider, value, commandFactory);
            result = Observable.create(task);
        }
        // Each emitted Boolean is paired with the same input Optional, so subscribers can tell
        // which value an outcome belongs to.
        return result.map((Function<Boolean, Pair>) success -> new Pair<>(value, success));
    }
}
