package unnamed;

/**
 * Thrown when a response string cannot be parsed.
 */
public class nr0 extends Exception {
    public nr0(String message, Throwable cause) {
        super(message, cause);
    }
}
