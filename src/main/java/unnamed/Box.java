/*
 * Declares an empty abstract generic base type over T, with no members; subclasses supply all
 * behaviour.
 */
package unnamed;

public abstract class Box<T> {
}
