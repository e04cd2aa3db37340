/*
 * Abstract elapsed-time source in nanoseconds. Each subclass decides which clock it reads.
 */
package unnamed;

public abstract class Timer {
    public abstract long getElapsedNanos();
}
