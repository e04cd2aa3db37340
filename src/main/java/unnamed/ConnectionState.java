package unnamed;

/**
 * Two boolean queries, connected and authorized, that implementers answer.
 */
public interface ConnectionState {

	boolean isConnected();

	boolean isAuthorized();

}
