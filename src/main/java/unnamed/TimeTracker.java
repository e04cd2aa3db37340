package unnamed;

/** Takes a time value to record (TimeStampRunnable hands it one on its thread). */
public interface TimeTracker {
    void record(long value);
}
