/*
 * Tink Mac built on a PRF: a tag is the PRF output for the data at a fixed length, and
 * verification recomputes that output and compares it with the given tag.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class MacVerifier2 implements Mac
{
    public final Prf cipher;
    public final int tagSize;
    
    public MacVerifier2(final Prf cipher, final int tagSize) throws GeneralSecurityException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        // Tag sizes below 10 bytes are rejected, e.g. 9 fails while 10 passes.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // A trial computation on empty input makes a tag size the PRF cannot produce fail here, at
        // construction, instead of on first use.
        cipher.compute(new byte[0], tagSize);
    }
    
    @Override
    public final void verifyMac(final byte[] mac, final byte[] data) throws GeneralSecurityException {
        // Any mismatch, including a tag of a different length, is reported as the same generic
        // invalid-MAC error.
        if (!Bytes.equal(this.cipher.compute(data, this.tagSize), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(final byte[] data) throws GeneralSecurityException {
        return this.cipher.compute(data, this.tagSize);
    }
}
