package unnamed;

import kotlin.reflect.KDeclarationContainer;

/**
 * Adds one accessor to KDeclarationContainer for the class being provided.
 */
public interface ClassProvider2 extends KDeclarationContainer {
  /** Returns the backing class. */
  Class<?> getProvidedClass();
}
