/*
 * Immutable options holding a source, a target, and secure and retry flags. NONE is null, and
 * DEFAULT has a null source and target with both flags false.
 */
package unnamed;

public final class TransportOptions {
    public static final TransportOptions NONE = null;
    public static final TransportOptions DEFAULT = new TransportOptions(null, null, false, false, 8);
    public final SourceSpec source;
    public final TargetSpec target;
    public final boolean secure;
    public final boolean retry;

    public TransportOptions(SourceSpec source, TargetSpec target, boolean secure, boolean retry, int defaultsMask) {
        // Bit 8 leaves retry at its default of false
        boolean retryValue = (defaultsMask & 8) != 0 ? false : retry;
        this.source = source;
        this.target = target;
        this.secure = secure;
        this.retry = retryValue;
    }

    /**
     * Copies all four values with no mask applied.
     */
    public TransportOptions(SourceSpec source, TargetSpec target, boolean secure, boolean retry) {
        this.source = source;
        this.target = target;
        this.secure = secure;
        this.retry = retry;
    }
}
