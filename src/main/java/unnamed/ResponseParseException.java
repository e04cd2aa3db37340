package unnamed;

/**
 * Thrown when a response string cannot be parsed.
 */
public class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
