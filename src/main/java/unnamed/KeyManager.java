package unnamed;

import java.security.GeneralSecurityException;

/** Wraps the primitives of a PrimitiveSetRegistry into one primitive of getPrimitiveClass(). */
public interface KeyManager {
    Class<?> getKeyClass();

    Class<?> getPrimitiveClass();

    Object createPrimitive(PrimitiveSetRegistry primitiveSet) throws GeneralSecurityException;
}
