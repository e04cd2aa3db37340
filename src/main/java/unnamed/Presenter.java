package unnamed;

/**
 * The presenter a ListenerWrapper holds; ListenerWrapper reads no member of it.
 */
public interface Presenter {
}
