package unnamed;

/**
 * Owner of the scrolling view that NoOpScrollListener is made for; the listener does not keep it.
 */
public interface ScrollOwner {
}
