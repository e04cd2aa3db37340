package unnamed;

public final class CommandSequenceInvoker extends LambdaBase implements OneArgCallback {
    public final CommandDispatcher dispatcher;
    public final String sequenceKey;
    public final ThreeArgCallback stepCallback;
    public final OneArgCallback<String, Unit> resultCallback;

    public CommandSequenceInvoker(CommandDispatcher commandDispatcher, String str, ThreeArgCallback threeArgCallback, OneArgCallback oneArgCallback) {
        super(1);
        this.dispatcher = commandDispatcher;
        this.sequenceKey = str;
        this.stepCallback = threeArgCallback;
        this.resultCallback = oneArgCallback;
    }

    /**
     * Starts one sequence for each incoming command, taking a fresh executor from the provider on
     * every call. The success and failure callbacks both report to resultCallback.
     */
    @Override
    public Object invoke(Object obj) {
        CommandDispatcher commandDispatcher = this.dispatcher;
        ThreeArgCallback threeArgCallback = this.stepCallback;
        OneArgCallback<String, Unit> oneArgCallback = this.resultCallback;
        PacketCommand packetCommand = (PacketCommand) obj;
        Intrinsics.checkNotNullParameter(packetCommand, "nextCommand");
        CommandSource commandSource = commandDispatcher.executorProvider.get();
        String str = this.sequenceKey;
        // The sequence id is "sequence_" followed by the command's string form.
        ViewUtilsKt.executeSequence(commandSource, str, packetCommand, new SequenceCallback(commandDispatcher, str, threeArgCallback, oneArgCallback), new SequenceFailureCallback(commandDispatcher, oneArgCallback), Intrinsics.stringPlus("sequence_", packetCommand), null, 32, null);
        return Unit.INSTANCE;
    }
}
