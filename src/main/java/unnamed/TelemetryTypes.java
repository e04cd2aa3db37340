/*
 * Declares one Feature, CLIENT_TELEMETRY at version 1, and exposes it as the single element of
 * FEATURES.
 */
package unnamed;

public final class TelemetryTypes
{
    public static final com.google.android.gms.common.Feature CLIENT_TELEMETRY;
    public static final com.google.android.gms.common.Feature[] FEATURES;
    
    static {
        CLIENT_TELEMETRY = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
        FEATURES = new com.google.android.gms.common.Feature[] { TelemetryTypes.CLIENT_TELEMETRY };
    }
}
