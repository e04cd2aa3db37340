/*
 * Gives each thread its own AES cipher in ECB mode without padding, created lazily the first time
 * that thread calls get.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        try {
            return (Cipher)EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
        }
        catch (final GeneralSecurityException ex) {
            // initialValue cannot throw checked exceptions, so a missing algorithm is rethrown
            // unchecked.
            throw new IllegalStateException(ex);
        }
    }
}
