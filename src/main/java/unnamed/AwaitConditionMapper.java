package unnamed;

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
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(statusAwaitingController, "this$0");
        Intrinsics.checkNotNullParameter(connectionCommand, "$mConditionAwaitingCommandExecutor");
        // An already satisfied condition emits a single Unit at once. Otherwise each subscription
        // runs a new ConditionSubscriber with the owner, command and condition.
        return optional.isSatisfied() ? new ObservableJust(Unit.INSTANCE) : new ObservableCreate(new ConditionSubscriber(statusAwaitingController, connectionCommand, optional));
    }
}
