/*
 * Runs one step of a command sequence. Given the next PacketCommand, it gets a command source from
 * the dispatcher's executor provider and executes the command under the shared sequence key.
 * Success goes to a SequenceCallback that carries the step and result callbacks, and failure goes
 * to a SequenceFailureCallback. Both callbacks receive the same weak handle to the cancelable,
 * which does not keep that object alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CommandSequenceInvoker extends Lambda implements Function1 {
    public final CommandDispatcher dispatcher;
    public final String sequenceKey;
    public final Function3 stepCallback;
    public final Function1<String, Unit> resultCallback;
    public final WeakReference<CommandDispatcher.Cancelable> handle;

    public CommandSequenceInvoker(CommandDispatcher commandDispatcher, String str, Function3 threeArgCallback, Function1 oneArgCallback,
            WeakReference<CommandDispatcher.Cancelable> handle) {
        super(1);
        this.dispatcher = commandDispatcher;
        this.sequenceKey = str;
        this.stepCallback = threeArgCallback;
        this.resultCallback = oneArgCallback;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object obj) {
        CommandDispatcher commandDispatcher = this.dispatcher;
        Function3 threeArgCallback = this.stepCallback;
        Function1<String, Unit> oneArgCallback = this.resultCallback;
        PacketCommand packetCommand = (PacketCommand) obj;
        Intrinsics.checkNotNullParameter(packetCommand, "nextCommand");
        // The provider is asked for a source on every step rather than once per sequence.
        CommandSource commandSource = commandDispatcher.executorProvider.get();
        String str = this.sequenceKey;
        // The tag is "sequence_" followed by the command's string form, so each step's execution
        // is labelled by its command. The last argument is passed as null.
        commandSource.execute(str, packetCommand, new SequenceCallback(commandDispatcher, str, threeArgCallback, oneArgCallback, handle), new SequenceFailureCallback(commandDispatcher, oneArgCallback, handle), Intrinsics.stringPlus("sequence_", packetCommand), null);
        return Unit.INSTANCE;
    }
}
