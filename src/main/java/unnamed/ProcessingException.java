/*
 * An unchecked exception whose three constructors match RuntimeException's: no arguments, a
 * message, or a message and a cause.
 */
package unnamed;

public class ProcessingException extends RuntimeException {
  public ProcessingException() {
  }

  public ProcessingException(String message) {
    super(message);
  }

  public ProcessingException(String message, Throwable cause) {
    super(message, cause);
  }
}
