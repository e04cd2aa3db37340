package unnamed;

/**
 * A handle that ListenerHolder keeps for each of its registrations; ListenerHolder calls no member of it.
 */
public interface CancelHandle {
}
