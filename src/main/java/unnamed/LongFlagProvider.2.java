package unnamed;

public final class LongFlagProvider implements ValueProvider {
  /**
   * Single shared instance, created once during class initialization.
   */
  public static final ValueProvider instance;

  @Override
  public final Object get() {
    MetricKey<Long> metricKey = Flags.longFlag;
    return AppHolder.registry.get().readValue();
  }

  static {
    LongFlagProvider longFlagProvider;
    instance = longFlagProvider = new LongFlagProvider();
  }
}
