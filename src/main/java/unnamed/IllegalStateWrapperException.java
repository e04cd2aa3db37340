/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class IllegalStateWrapperException extends RuntimeException {
    public IllegalStateWrapperException(String message) {
        super(message);
    }
}
