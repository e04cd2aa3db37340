/*
 * Defers recording a captured long value on the time tracker until run is called.
 */
package unnamed;

public final class TimeStampRunnable implements Runnable {
    public final TimeTracker owner;
    public final long value;

    @Override
    public final void run() {
        owner.record(value);
    }

    public TimeStampRunnable(TimeTracker timeTracker, long value) {
        owner = timeTracker;
        this.value = value;
    }
}
