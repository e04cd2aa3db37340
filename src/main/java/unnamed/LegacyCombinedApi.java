package unnamed;

/**
 * Combines both connection callback interfaces, so implementers must provide both.
 */
@Deprecated
public interface LegacyCombinedApi extends ConnectionCallbacks, ConnectionFailedListener {
}
