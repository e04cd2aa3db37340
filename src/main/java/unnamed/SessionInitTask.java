/*
 * Runnable that works on the host's event owner. It checks thread and readiness and creates a
 * request with false. It then enqueues a session query task carrying that request, both tokens,
 * and the result reference, which is passed on unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionInitTask implements Runnable {
    public final SessionFacade owner;
    public final AtomicReference resultRef;
    public final String tokenA;
    public final String tokenB;

    public SessionInitTask(SessionFacade facade, AtomicReference atomicReference, String str, String str2) {
        this.owner = facade;
        this.resultRef = atomicReference;
        this.tokenA = str;
        this.tokenB = str2;
    }

    @Override
    public final void run() {
        EventOwner eventOwner = owner.host.eventOwner();
        eventOwner.checkThread();
        eventOwner.checkReady();
        Event3 request = eventOwner.createRequest(false);
        eventOwner.enqueue(new SessionQueryTask(eventOwner, resultRef, tokenA, tokenB, request));
    }
}
