package unnamed;

/**
 * Unchecked, so it can pass through callbacks without being declared.
 */
public class ProcessingException extends RuntimeException {
}
