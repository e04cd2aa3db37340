/*
 * HybridDecrypt that tries the primitives in a registry in two passes. First it tries those whose
 * 5-byte prefix matches the ciphertext's first five bytes, decrypting the remainder. Then it tries
 * the raw-prefix primitives on the whole ciphertext. The first successful result is returned, and
 * only when every attempt fails does it throw "decryption failed".
 */
package unnamed;

import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.HybridDecrypt;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class HybridDecryptWrapper implements HybridDecrypt {
    public final PrimitiveSetRegistry<HybridDecrypt> primitives;

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        byte[] payload;
        // Only ciphertexts longer than 5 bytes are split: for example, 21 bytes give a 5-byte
        // prefix and a 16-byte payload. A ciphertext of 5 bytes or fewer goes straight to the raw
        // keys.
        if (ciphertext.length > 5) {
            payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            for (Envelope<HybridDecrypt> fd : this.primitives.getPrimitives(prefix)) {
                try {
                    return fd.payload.decrypt(payload, contextInfo);
                } catch (GeneralSecurityException e) {

                    // A failure on a prefix-matched key is logged at INFO, and the loop moves on
                    // to the next matching key.
                    Logger logger = PrimitiveFactory.logger;
                    Level level = Level.INFO;
                    String str = "ciphertext prefix matches a key, but cannot decrypt: ";
                    String valueOf = String.valueOf(e.toString());
                    logger.logp(level, "com.google.crypto.tink.hybrid.HybridDecryptWrapper$WrappedHybridDecrypt", "decrypt", valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                }
            }
        }
        // Raw keys receive the entire ciphertext, including its first five bytes, and their
        // failures are dropped silently.
        for (Envelope<HybridDecrypt> fd : this.primitives.getPrimitives(CryptoFormat.RAW_PREFIX)) {
            try {
                return fd.payload.decrypt(ciphertext, contextInfo);
            } catch (GeneralSecurityException unused) {
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }

    public HybridDecryptWrapper(PrimitiveSetRegistry<HybridDecrypt> primitiveSetRegistry) {
        this.primitives = primitiveSetRegistry;
    }
}
