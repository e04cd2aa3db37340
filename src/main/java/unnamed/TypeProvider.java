package unnamed;

import java.lang.reflect.Type;

/** A {@link TypedSource} which exposes its reflective type. */
public interface TypeProvider extends TypedSource {
  /**
   * May be any reflective Type, including a parameterized one, not only a Class.
   */
  Type getType();
}
