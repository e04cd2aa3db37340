package unnamed;

/**
 * Reports two separate boolean states: whether enabled and whether supported.
 */
public interface StatusChecker {
    boolean isEnabled();

    boolean isSupported();
}
