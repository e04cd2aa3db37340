/*
 * Reports SymmetricPrimitive from both class getters and wraps a given PrimitiveSetRegistry in a
 * WrappedSymmetricPrimitive, a step declared to throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SymmetricKeyFactory
implements id0 {
    @Override
    public final Class<SymmetricPrimitive> b() {
        return SymmetricPrimitive.class;
    }

    @Override
    public final Class<SymmetricPrimitive> c() {
        return SymmetricPrimitive.class;
    }

    @Override
    public final Object a(PrimitiveSetRegistry primitiveSetRegistry) throws GeneralSecurityException {
        return new WrappedSymmetricPrimitive(primitiveSetRegistry);
    }
}
