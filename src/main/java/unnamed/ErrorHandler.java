/*
 * Base for linked-list nodes that act as error callbacks; subclasses define handleError.
 */
package unnamed;

public abstract class ErrorHandler extends LinkedNode implements OneArgCallback<Throwable, UnitValue> {

    public abstract void handleError(Throwable error);
}
