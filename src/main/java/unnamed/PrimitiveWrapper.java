/*
 * Each primitive set it builds is a KeyManagerPrimitiveSet pairing the wrapped manager with a
 * primitive class. That class is either the manager's primaryPrimitiveClass or one the caller
 * names.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

/** An implementation of {@link PrimitiveSource} backed by the given {@link KeyManager2}. */
public final class PrimitiveWrapper implements PrimitiveSource {
  public final KeyManager2 primitiveSet;

  public PrimitiveWrapper(KeyManager2 primitiveSet) {
    this.primitiveSet = primitiveSet;
  }

  @Override
  public final ParamSource<?> getPrimitiveSet() {
    // Each call builds a new set keyed to the manager's primaryPrimitiveClass.
    return new KeyManagerPrimitiveSet<>(primitiveSet, primitiveSet.primaryPrimitiveClass);
  }

  @Override
  public final Class<?> getPrimitiveClass() {
    // Returns the runtime class of the wrapped manager object itself.
    return primitiveSet.getClass();
  }
  @Override
  public final Set<Class<?>> getSupportedClasses() {
    return primitiveSet.getSupportedClasses();
  }
  @Override
  public final Class<?> getDefaultClass() {
    // Always returns null, so callers must cope with having no default class.
    return null;
  }
  @Override
  public final <Q> ParamSource<Q> getPrimitiveSet(Class<Q> secondaryClass)
      throws GeneralSecurityException {
    // An IllegalArgumentException from building the set for an unsupported class is rethrown as a
    // checked GeneralSecurityException, with the original as its cause.
    try {
      return new KeyManagerPrimitiveSet<>(primitiveSet, secondaryClass);
    } catch (IllegalArgumentException e) {
      throw new GeneralSecurityException("Primitive type not supported", e);
    }
  }
}
