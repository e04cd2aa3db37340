/*
 * Abstract unchecked base exception, built from either a message or a cause.
 */
package unnamed;

public abstract class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
