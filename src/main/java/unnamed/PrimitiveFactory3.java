package unnamed;

import java.security.GeneralSecurityException;

/**
 * Factory that produces a primitive of type PrimitiveT from a key of type KeyT.
 */
public abstract class PrimitiveFactory3<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    /**
     * Implementations signal a key they cannot use with GeneralSecurityException.
     */
    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

    public PrimitiveFactory3(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
