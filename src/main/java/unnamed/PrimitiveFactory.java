/*
 * A key manager that reports HybridDecrypt as both its key class and its primitive class, and
 * wraps the given primitive set registry in a HybridDecryptWrapper.
 */
package unnamed;

import com.google.crypto.tink.HybridDecrypt;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveFactory implements KeyManager {

    public static final Logger logger = Logger.getLogger(PrimitiveFactory.class.getName());

    @Override
    public final Class<HybridDecrypt> getKeyClass() {
        return HybridDecrypt.class;
    }

    @Override
    public final Class<HybridDecrypt> getPrimitiveClass() {
        return HybridDecrypt.class;
    }

    @Override
    public final Object createPrimitive(PrimitiveSetRegistry instance)
            throws GeneralSecurityException {
        // A new wrapper is built on every call, and nothing is cached here.
        return new HybridDecryptWrapper(instance);
    }
}
