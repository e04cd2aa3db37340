package unnamed;

/**
 * The state a StateHolder keeps; StateHolder reads no member of it.
 */
public interface State {
}
