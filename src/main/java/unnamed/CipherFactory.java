/*
 * Supplies javax.crypto Cipher instances to Tink's engine lookup. It asks the given provider when
 * one is passed, and uses the platform's default provider selection when it is null.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class CipherFactory implements EngineWrapper {
    @Override // unnamed.EngineFactory
    public final Object getInstance(String str, Provider provider) throws GeneralSecurityException {
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }
}
