package unnamed;

public abstract class TimedTask implements Runnable {
    public long timestamp;
    public ed4 state;

    public TimedTask() {
        // The default is timestamp 0 with the cd4.i state.
        this(0, cd4.i);
    }

    public TimedTask(long timestamp, ed4 state) {
        this.timestamp = timestamp;
        this.state = state;
    }
}
