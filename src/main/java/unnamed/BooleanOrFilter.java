package unnamed;

/**
 * Passes a value unless metricS is true and metricT is false.
 */
public final class BooleanOrFilter implements Predicate3 {
    public static final BooleanOrFilter INSTANCE;

    @Override
    public final boolean test(final Object o) {
        final SettingsFlow.SettingsParams settingsParams = (SettingsFlow.SettingsParams)o;
        final boolean metricS = settingsParams.metricS;
        final boolean metricT = settingsParams.metricT;
        // For example, false/false passes, true/true passes, and true/false is rejected.
        return !metricS || metricT;
    }

    static {
        INSTANCE = new BooleanOrFilter();
    }
}
