package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/**
 * Delayed task that starts the measurement and its timer.
 */
public final class MeasurementStartTask extends DelayedTask {
    public final MeasurementStartController owner;

    /**
     * Constructs delegated task
     *
     * @param host  task host to attach it
     */
    public MeasurementStartTask(MeasurementStartController owner, TaskHost host) {
        super(host);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementStartController the = owner;
        // Pending work is cleared before the measurement starts.
        the.host.clearPending();
        Objects.requireNonNull((DefaultClock) the.host.context.timeProvider);
        // The measurement and the timer each read elapsedRealtime separately, so their start times
        // can differ slightly. Both use the monotonic clock, not wall time.
        the.startMeasurement(false, false, SystemClock.elapsedRealtime());
        CountdownTimer timer = the.host.context.getTimer();
        Objects.requireNonNull((DefaultClock) the.host.context.timeProvider);
        timer.start(SystemClock.elapsedRealtime());
    }
}
