/*
 * Holds the sequence handle only weakly, so it checks on each call whether the sequence still
 * exists and was cancelled before passing a command failure on; the dispatcher is kept but not
 * read here.
 */
package unnamed;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure of one command of a CommandDispatcher sequence: unless the sequence was cancelled, the
 * cause goes to the sequence's failure callback.
 */
public final class SequenceFailureCallback extends Lambda implements Function1 {
    public final CommandDispatcher dispatcher;
    public final Function1<String, Unit> failureCallback;
    public final WeakReference<CommandDispatcher.Cancelable> sequenceHandle;

    public SequenceFailureCallback(CommandDispatcher dispatcher, Function1<String, Unit> failureCallback,
            WeakReference<CommandDispatcher.Cancelable> sequenceHandle) {
        super(1);
        this.dispatcher = dispatcher;
        this.failureCallback = failureCallback;
        this.sequenceHandle = sequenceHandle;
    }

    @Override
    public Object invoke(Object cause) {
        // A null reference and a handle already collected both count as not cancelled, so the
        // failure is still delivered in those cases.
        CommandDispatcher.Cancelable handle = sequenceHandle == null ? null : sequenceHandle.get();
        if (handle == null || !handle.isCancelled()) {
            // The cause is cast to String, so a cause of any other type throws ClassCastException
            // instead of reaching the callback.
            failureCallback.invoke((String) cause);
        }
        return Unit.INSTANCE;
    }
}
