/*
 * Builds an EncryptThenMacAead from a CipherMacKey by getting a cipher primitive and a MAC
 * primitive from their own key managers, with the MAC key's tag size.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class HybridKeyManager extends PrimitiveFactory3 {
    public HybridKeyManager(Class cls) {
        super(cls);
    }

    @Override // unnamed.PrimitiveFactory3
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        CipherMacKey key = (CipherMacKey) obj;
        return new EncryptThenMacAead(new CipherKeyManager().getPrimitive(key.getCipherKey(), CipherPrimitive.class), new MacKeyManager().getPrimitive(key.getMacKey(), MacVerifier.class), key.getMacKey().getParams().getTagSize());
    }
}
