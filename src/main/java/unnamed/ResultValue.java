package unnamed;

/**
 * The value ResultDispatcher hands to its task on success; the dispatcher only passes it on, so no
 * member is needed.
 */
public interface ResultValue {
}
