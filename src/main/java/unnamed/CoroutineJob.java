/*
 * Job contract for coroutine contexts: a job is a context element stored under KEY and can be
 * started and cancelled. It also takes child jobs and completion handlers, and reports why it was
 * cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

public interface CoroutineJob extends CoroutineContext.Element {
    /**
     * All jobs share this one key, so a coroutine context holds at most one job element.
     */
    CoroutineJob.Key KEY = CoroutineJob.Key.INSTANCE;

    ChildHandle attachChild(ChildJob child);

    Executable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, OneArgCallback<? super Throwable, Unit> handler);

    CancellationException getCancellationException();

    boolean isActive();

    boolean start();

    void cancelInternal(CancellationException cause);

    public static final class Key implements CoroutineContext.Key<CoroutineJob> {
        public static final Key INSTANCE;

        static {
            INSTANCE = new Key();
        }
    }
}
