/*
 * Abstract base for Entry implementations; it adds no members of its own.
 */
package unnamed;

public abstract class BaseEntry implements Entry {
}
