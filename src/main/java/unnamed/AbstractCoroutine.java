/*
 * Base for a coroutine that is at once a job in a parent-child tree and the continuation that
 * finishes it. The constructor keeps the parent context and forms its own context by adding itself
 * to it. initParentJob then attaches this job to the parent's Job. A result passed to resumeWith
 * becomes a completion state. Unless the job must still wait for children, that state goes through
 * onResumed to afterCompletion.
 */
package unnamed;

public abstract class AbstractCoroutine<T> extends JobSupport implements Job, Continuation<T>, CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final CoroutineContext parentContext;

    @Override
    public String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void resumeWith(Object obj) {
        Object v = makeCompletingOnce(CheckUtils.toState(obj, null));
        // While children are still running, completion finishes later, so onResumed is not called
        // from here.
        if (v == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        onResumed(v);
    }

    public AbstractCoroutine(CoroutineContext parentContext, boolean z) {
        super(z);
        this.parentContext = parentContext;
        this.coroutineContext = parentContext.plus(this);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof HandledException) {
            HandledException handledException = (HandledException) obj;
            Throwable cause = handledException.cause;
            handledException.isHandled();
        }
    }

    @Override
    public final void onStartInternal() {
        onStart();
    }

    public void onResumed(Object obj) {
        afterCompletion(obj);
    }

    public final void initParentJob() {
        // The parent Job is looked up in parentContext, not in coroutineContext, because
        // coroutineContext has had this coroutine added to it.
        initParentJobInternal(this.parentContext.get(Job.KEY));
    }

    public void onStart() {
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void handleOnCompletionException(Throwable th) {
        CheckUtils.handleCoroutineException(this.coroutineContext, th);
    }

    @Override
    public String nameString() {
        boolean debug = DebugKt.DEBUG;
        return super.nameString();
    }
}
