/*
 * A coroutine event loop bound to the thread given to its constructor, which getThread returns.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadElement extends EventLoopImplBase {
    public final Thread thread;

    public ThreadElement(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return thread;
    }
}
