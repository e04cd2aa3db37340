/*
 * Carries the outcome of an operation: a success flag, an optional message and an optional cause.
 * The shared success instance has neither; failure sets a message only, and failureWithCause sets
 * both.
 */
package unnamed;

public class OperationResult {

    public static final OperationResult success = new OperationResult(true, null, null);

    public final Throwable throwable;
    public final String message;
    public final boolean succeeded;

    public OperationResult(boolean succeeded, String message, Throwable throwable) {
        this.succeeded = succeeded;
        this.message = message;
        this.throwable = throwable;
    }

    public static OperationResult failure(String message) {
        return new OperationResult(false, message, null);
    }

    public static OperationResult failureWithCause(String message, Throwable throwable) {
        return new OperationResult(false, message, throwable);
    }

    public String getMessage() {
        return message;
    }

}
