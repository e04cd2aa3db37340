package unnamed;

public final class AnalyticsSupplier implements ValueProvider {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ValueProvider instance = new AnalyticsSupplier();

    @Override
    public final Object get() {
        MetricKey<Long> key = Flags.analyticsKey;
        return AppHolder.instance.getComponent().getInstance();
    }
}
