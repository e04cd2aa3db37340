/*
 * Computes AES-CMAC tags (the standard block-cipher MAC) as a PRF. The constructor derives two
 * subkeys from the AES key once. compute chains every full 16-byte block but the last through
 * AES-ECB, masks the last block with one of the subkeys, and truncates the tag. Key and subkeys
 * are fixed after construction, and each compute call creates its own cipher.
 */
package unnamed;

import com.google.crypto.tink.mac.internal.AesUtil;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Validators;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacSigner implements Prf {
    public final SecretKey key;
    public final byte[] subkey1;
    public final byte[] subkey2;

    public AesCmacSigner(byte[] keyBytes) throws GeneralSecurityException {
        Validators.validateAesKeySize(keyBytes.length);
        this.key = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.key);
        byte[] zeroBlock = new byte[16];
        // Encrypting the all-zero block gives L; doubling L in GF(2^128) gives subkey1, and
        // doubling again gives subkey2, as CMAC specifies.
        byte[] b = cipher.doFinal(zeroBlock);
        subkey1 = AesUtil.dbl(b);
        subkey2 = AesUtil.dbl(subkey1);
    }

    @Override
    public final byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        // A tag is one 16-byte AES block, so longer outputs are refused.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }

        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] x = new byte[16];
        byte[] y;
        int inputLength = data.length;

        double numBlocks = (double) inputLength;
        numBlocks /= 16;

        // Block count, at least one so empty input still has a last block: 20 bytes gives
        // ceil(1.25)=2, 32 gives 2, 0 gives 1.
        int n = Math.max(1, (int) Math.ceil(numBlocks));

        // True only for a nonzero whole number of blocks; empty input is false and gets padded.
        boolean flag = 16 * n == inputLength;

        if (flag) {
            y = Bytes.xor(data, 16 * (n - 1), subkey1, 0, 16);
        } else {
            // A partial or empty last block is padded and masked with subkey2; for 20 bytes the
            // last 4 are padded to 16.
            byte[] m_last = AesUtil.cmacPad(Arrays.copyOfRange(data, 16 * (n - 1), inputLength));
            y = Bytes.xor(m_last, subkey2);
        }

        // CBC chain from a zero block over every block except the last.
        for (int i = 0; i < n - 1; i++) {
            x = cipher.doFinal(
                    Bytes.xor(x, 0, data, 16 * i, 16));
        }

        y = cipher.doFinal(Bytes.xor(y, x));
        return Arrays.copyOf(y, outputLength);
    }
}
