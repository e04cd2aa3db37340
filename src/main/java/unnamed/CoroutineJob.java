package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface CoroutineJob extends ExecutionContext.Element {
    /**
     * All jobs share this one key, which identifies the job element within an ExecutionContext.
     */
    CoroutineJob.Key KEY = CoroutineJob.Key.INSTANCE;

    ChildLink attachChild(ChildTask child);

    Executable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, OneArgCallback<? super Throwable, UnitValue> handler);

    CancellationException getCancellationException();

    boolean isActive();

    boolean start();

    void cancelInternal(CancellationException cause);

    public static final class Key implements ExecutionContext.Key<CoroutineJob> {
        public static final Key INSTANCE;

        static {
            INSTANCE = new Key();
            // Reads CoroutineExceptionHandler.g while Key initializes. The value itself is unused.
            final int key = CoroutineExceptionHandler.g;
        }
    }
}
