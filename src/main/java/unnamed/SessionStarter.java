/*
 * Runnable that applies a settings snapshot to a runner, updates the runner's timestamp with the
 * total time, and then processes the settings, in that order on every run.
 */
package unnamed;

public final class SessionStarter implements Runnable {
    public final Runner runner;
    public final SettingsSnapshot sequence;
    public final long totalTime;
    public final int timeMs;
    public final long resolution;
    public final boolean finalValue;

    public SessionStarter(final Runner runner, final SettingsSnapshot sequence, final long totalTime, final int timeMs, final long resolution, final boolean finalValue) {
        this.runner = runner;
        this.sequence = sequence;
        this.totalTime = totalTime;
        this.timeMs = timeMs;
        this.resolution = resolution;
        this.finalValue = finalValue;
    }

    @Override
    public final void run() {
        this.runner.applySettings(this.sequence);
        this.runner.updateTimestamp(this.totalTime, false);
        // The fifth argument is fixed to true here, while the final flag comes from the
        // constructor.
        Runner.processSettings(this.runner, this.sequence, this.timeMs, this.resolution, true, this.finalValue);
    }
}
