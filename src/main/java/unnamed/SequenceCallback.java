package unnamed;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Success of one command of a CommandDispatcher sequence: unless the sequence was cancelled, hands
 * the reply and the version to the step callback with the means to send the next command.
 */
public final class SequenceCallback extends Lambda implements Function3 {
    public final CommandDispatcher dispatcher;
    public final String address;
    public final Function3 stepCallback;
    public final Function1<String, Unit> resultCallback;
    public final WeakReference<CommandDispatcher.Cancelable> sequenceHandle;

    public SequenceCallback(CommandDispatcher dispatcher, String address, Function3 stepCallback, Function1<String, Unit> resultCallback,
            WeakReference<CommandDispatcher.Cancelable> sequenceHandle) {
        super(3);
        this.dispatcher = dispatcher;
        this.address = address;
        this.stepCallback = stepCallback;
        this.resultCallback = resultCallback;
        this.sequenceHandle = sequenceHandle;
    }

    @Override
    public Object invoke(Object result, Object version, Object elapsed) {
        CommandDispatcher.Cancelable handle = sequenceHandle == null ? null : sequenceHandle.get();
        if (handle == null || !handle.isCancelled()) {
            stepCallback.invoke(result, version, new CommandSequenceInvoker(dispatcher, address, stepCallback, resultCallback, sequenceHandle));
        }
        return Unit.INSTANCE;
    }
}
