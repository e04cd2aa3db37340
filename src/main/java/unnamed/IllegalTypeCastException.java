/*
 * ClassCastException subtype that carries only the message passed to its constructor.
 */
package unnamed;

public class IllegalTypeCastException extends ClassCastException {
    public IllegalTypeCastException(String type) {
        super(type);
    }
}
