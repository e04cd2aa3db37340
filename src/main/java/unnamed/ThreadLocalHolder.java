/*
 * Keeps one EventLoop per thread in a static ThreadLocal, which getCurrent reads for the calling
 * thread.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

public final class ThreadLocalHolder {
    public static final ThreadLocalHolder INSTANCE = null;
    public static final ThreadLocal<EventLoop> threadValues = new ThreadLocal<>();

    // lazily creates one element per thread
    public static final EventLoop getCurrent() {
        ThreadLocal<EventLoop> threadLocal = threadValues;
        EventLoop current = threadLocal.get();
        if (current == null) {
            current = new ThreadElement(Thread.currentThread());
            // Storing the new element means later calls on the same thread return this same
            // instance.
            threadLocal.set(current);
        }
        return current;
    }
}
