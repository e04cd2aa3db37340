package unnamed;

/**
 * Adds one accessor to ed3 for the class being provided.
 */
public interface ClassProvider2 extends ed3 {
  /** Returns the backing class. */
  Class<?> getProvidedClass();
}
