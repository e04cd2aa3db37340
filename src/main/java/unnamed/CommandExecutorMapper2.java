package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommandExecutorMapper2 implements Mapper {
    public final BaseCommandExecutorProvider $baseCommandExecutorProvider;
    public final DeviceCommandFactory $commandFactory;

    public CommandExecutorMapper2(BaseCommandExecutorProvider baseCommandExecutorProvider, DeviceCommandFactory commandFactory) {
        this.$baseCommandExecutorProvider = baseCommandExecutorProvider;
        this.$commandFactory = commandFactory;
    }

    @Override
    public final Object apply(Object obj) {
        BaseCommandExecutorProvider baseCommandExecutorProvider = this.$baseCommandExecutorProvider;
        DeviceCommandFactory commandFactory = this.$commandFactory;
        OptionalValue value = (OptionalValue) obj;
        Intrinsics.checkNotNullParameter(baseCommandExecutorProvider, "$baseCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "$commandFactory");
        AsyncValue result;
        // An empty value yields FALSE without running the command task.
        if (value.isEmpty()) {
            result = AsyncValue.just(Boolean.FALSE);
        } else {
            ExecuteCommandTask task = new ExecuteCommandTask(baseCommandExecutorProvider, value, commandFactory);
            result = new CallableValue<>(task);
        }
        // Both branches are paired with the original value, so downstream code sees which input
        // produced which result.
        return result.map((Mapper<Boolean, ResultPair>) success -> new ResultPair<>(value, success));
    }
}
