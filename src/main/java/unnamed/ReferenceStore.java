package unnamed;

/**
 * The store of database references that ModelHolder is given (ModelFactory2's dependency).
 */
public final class ReferenceStore {
}
