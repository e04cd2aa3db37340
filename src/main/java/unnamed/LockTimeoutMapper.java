/*
 * Stateless mapper that turns a lock-acquisition failure into a LockTimeoutException carrying the
 * original cause.
 */
package unnamed;

public final class LockTimeoutMapper implements LockUtils.ExceptionMapper {
    public static final LockTimeoutMapper INSTANCE = new LockTimeoutMapper();

    @Override
    public Object apply(Object o) {
        Throwable cause = (Throwable) o;
        String message = "Timed out while trying to acquire the lock.";

        // Always throws, so apply never returns a value.
        throw new LockTimeoutException(message, cause);
    }
}
