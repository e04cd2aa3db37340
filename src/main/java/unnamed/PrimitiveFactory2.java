/*
 * Key manager whose primitive is a PrimitiveWrapper built around the given primitive set. It
 * reports PrimitiveType as both its primitive class and its key class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveFactory2 implements KeyManager {
    public static final Logger LOGGER = Logger.getLogger(PrimitiveFactory2.class.getName());

    @Override
    public final Object createPrimitive(PrimitiveSetRegistry primitiveSet) throws GeneralSecurityException {
        // A new wrapper is built on each call.
        return new PrimitiveWrapper(primitiveSet);
    }

    @Override
    public final Class<PrimitiveType> getPrimitiveClass() {
        return PrimitiveType.class;
    }

    @Override
    public final Class<PrimitiveType> getKeyClass() {
        return PrimitiveType.class;
    }
}
