/*
 * A per-thread value that starts as the boxed long 0 on each thread's first get.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
