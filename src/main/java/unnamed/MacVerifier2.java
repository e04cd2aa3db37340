package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class MacVerifier2 implements dd0
{
    public final kg0 cipher;
    public final int tagSize;
    
    public MacVerifier2(final kg0 cipher, final int tagSize) throws GeneralSecurityException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Computing a tag over empty input makes an unusable tag size fail here rather than on
        // first verify.
        cipher.a(new byte[0], tagSize);
    }
    
    @Override
    public final void a(final byte[] mac, final byte[] data) throws GeneralSecurityException {
        // Recomputes the tag over data and compares it with the supplied mac; a mismatch throws.
        if (!ParcelUtils2.bytesEqual(this.cipher.a(data, this.tagSize), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
