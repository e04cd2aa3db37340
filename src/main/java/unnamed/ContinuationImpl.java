/*
 * A Kotlin coroutine continuation base that stores its coroutine context and caches the
 * interceptor-wrapped form of itself. intercepted() asks the context's ContinuationInterceptor for
 * a wrapper on its first call. releaseIntercepted() hands that wrapper back to the same
 * interceptor and replaces the cache with the completed marker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext _context;
    /**
     * This cache is null until intercepted() runs. It then holds either the wrapper or this
     * itself, and holds CompletedContinuation after release.
     */
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        // The context is taken from the completion. With a null completion the context is null,
        // and getContext will then throw.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext c = _context;
        Intrinsics.checkNotNull(c);
        return c;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> c = intercepted;
        if (c == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor continuationInterceptor = context.get(ContinuationInterceptor.Key);
            // When the context has no interceptor, or the interceptor returns null, the
            // continuation stands for itself.
            c = (continuationInterceptor == null) ? null : continuationInterceptor.interceptContinuation(this);
            if (c == null) {
                c = this;
            }
            // Because of this cache, later calls return the same wrapper without asking the
            // interceptor again.
            this.intercepted = c;
        }
        return c;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public void releaseIntercepted() {
        Continuation<?> interceptor = this.intercepted;
        // Only a real wrapper is handed back. A null cache (never intercepted) or this (no
        // interceptor) goes straight to the marker.
        if (!(interceptor == null || interceptor == this)) {
            CoroutineContext context = getContext();
            CoroutineContext.Element it = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(it);
            ((ContinuationInterceptor) it).releaseInterceptedContinuation(interceptor);
        }
        // The marker is set in every case, so a later intercepted() call returns
        // CompletedContinuation instead of asking for a new wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
