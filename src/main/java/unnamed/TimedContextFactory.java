package unnamed;

import android.content.Context;

/**
 * Holds the context and the two time sources StorageFactory builds it from, in that order.
 */
public final class TimedContextFactory {
    public final Context context;
    public final TimeSource timeSource;
    public final TimeSource otherTimeSource;

    public TimedContextFactory(Context context, TimeSource timeSource, TimeSource otherTimeSource) {
        this.context = context;
        this.timeSource = timeSource;
        this.otherTimeSource = otherTimeSource;
    }
}
