package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.IndCpaCipher;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Decrypts ciphertext of the form {@code ct || tag}, verifying the tag over
 * {@code aad || ct || aad length in bits} before decrypting.
 */
public final class EncryptThenAuthenticate implements Aead {
    /**
     * the Cipher for encryption/decryption.
     */
    public final IndCpaCipher cipher;

    /**
     * the Mac for authentication.
     */
    public final MacVerifier mac;

    /**
     * size of the authentication tag in bytes.
     */
    public final int tagLength;

    public EncryptThenAuthenticate(final IndCpaCipher cipher, final MacVerifier mac, final int tagLength) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagLength = tagLength;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] aad) throws GeneralSecurityException {
        throw null;
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] aad) throws GeneralSecurityException {
        // The ciphertext consists of ct || tag.
        if (ciphertext.length < tagLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        final byte[] ct = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagLength);
        final byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagLength, ciphertext.length);
        // Length of the aad in bits, as 8 big-endian bytes.
        final byte[] aadSize = Arrays.copyOf(
                ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8);
        // The tag covers aad, ct and the aad bit length, and is verified before decryption, so
        // altered input is never decrypted. A 3-byte aad gives aadSize 00 00 00 00 00 00 00 18,
        // which is 24 bits.
        mac.verify(tag, Bytes.concat(aad, ct, aadSize));
        return cipher.decrypt(ct);
    }
}
