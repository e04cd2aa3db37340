/*
 * Checked exception built from a code, with or without a message.
 */
package unnamed;

public class TypedStatusException extends Exception {

  public TypedStatusException(int code) {
  }

  public TypedStatusException(String message, int code) {
    super(message);
  }


}
