/*
 * Decrypts AES-GCM messages laid out as a 12-byte IV, then the encrypted body, then a 16-byte tag.
 * The AES key is checked and wrapped once, at construction. Each decrypt builds the parameter spec
 * from the leading IV, takes this thread's cached Cipher, and initialises it with the key and
 * spec. It then feeds in any associated data and finishes over the rest of the input.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.SubtleUtil;
import com.google.crypto.tink.subtle.Validators;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements Aead {
    /**
     * One Cipher per thread, because a Cipher holds state between init and doFinal and concurrent
     * decrypts cannot share one instance.
     */
    public static final ThreadLocal<Cipher> cipherCache = new CipherThreadLocal();
    public final SecretKey secretKey;

    /**
     * Not supported by this primitive; always throws.
     */
    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw null;
    }

    /**
     * Decrypts {@code ciphertext} with {@code associatedData}.
     *
     * <p>Format of the supplied {@code ciphertext}: 12 bytes IV + ciphertext + 16 bytes tag.
     */
    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        // 28 is the 12-byte IV plus the 16-byte tag, so an input of exactly 28 bytes decrypts to
        // an empty plaintext.
        if (ciphertext.length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        AlgorithmParameterSpec spec;
        try {
            Class.forName("javax.crypto.spec.GCMParameterSpec");
            // 128 is the tag length in bits, matching the 16-byte tag; the IV is bytes 0 to 11 of
            // the input.
            spec = new GCMParameterSpec(128, ciphertext, 0, 12);
        } catch (ClassNotFoundException exceptionIgnored) {
            if (!SubtleUtil.isAndroid()) {
                throw new GeneralSecurityException(
                        "cannot use AES-GCM: javax.crypto.spec.GCMParameterSpec not found");
            }
            // Outside Android a missing GCMParameterSpec is fatal; on Android the IV is passed
            // alone, and this spec carries no tag length.
            spec = new IvParameterSpec(ciphertext, 0, 12);
        }

        Cipher cipher = cipherCache.get();
        // init runs on every call so the reused cipher takes this message's IV and key.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
        // updateAAD is skipped for empty associated data.
        if (associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        // Everything after the IV goes to doFinal, which checks the tag and throws on a mismatch;
        // a 40-byte input passes 28 bytes and yields 12 plaintext bytes.
        return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
    }

    public AesGcmCipher(final byte[] key) throws GeneralSecurityException {
        // Tink rejects key lengths outside the AES sizes it accepts, before any key object exists.
        Validators.validateAesKeySize(key.length);
        this.secretKey = new SecretKeySpec(key, "AES");
    }
}
