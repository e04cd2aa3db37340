/*
 * Shared singleton that supplies the current TimeSource reading converted to seconds, returned as
 * an Object.
 */
package unnamed;

public final class TimeStampSupplier implements ValueProvider {

    public static final ValueProvider INSTANCE = new TimeStampSupplier();

    @Override
    public final Object get() {
        MetricKey<Long> metricKey = MetricKeys.TIMESTAMP;
        return TimeSource.INSTANCE.get().seconds();
    }
}
