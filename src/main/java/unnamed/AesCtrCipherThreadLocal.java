/*
 * Gives each thread its own AES counter-mode Cipher with no padding, created on that thread's
 * first get, so threads do not share one Cipher's state.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            EngineFactory<EngineWrapper.TCipher, Cipher> providers = EngineFactory.CIPHER;
            String transformation = "AES/CTR/NOPADDING";
            return (Cipher) providers.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            // initialValue cannot declare the checked exception, so a missing engine is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
