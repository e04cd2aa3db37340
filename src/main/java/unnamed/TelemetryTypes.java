package unnamed;

public final class TelemetryTypes
{
    public static final z10 CLIENT_TELEMETRY;
    public static final z10[] FEATURES;
    
    static {
        // Initialized before FEATURES so the array holds this instance, not null.
        CLIENT_TELEMETRY = new z10("CLIENT_TELEMETRY", 1L);
        FEATURES = new z10[] { TelemetryTypes.CLIENT_TELEMETRY };
    }
}
