/*
 * Tink key manager for ChaCha20Poly1305 keys. It reports the key type URL, marks the key material
 * as symmetric and parses serialized keys using an extension registry. It validates parsed keys
 * and supplies a ChaCha20Poly1305KeyFactory that maps key formats to keys, while the superclass is
 * given a factory for Aead primitives.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyManager2 {
    public ChaCha20Poly1305KeyManager() {
        super(ChaCha20Poly1305Key.class, new PublicKeyFactory(Aead.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final StateValue parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return ChaCha20Poly1305Key.u(byteString, ExtensionRegistryLite.a());
    }

    @Override
    public final void validateKey(StateValue s) throws GeneralSecurityException {
        ChaCha20Poly1305Key chaCha20Poly1305Key = (ChaCha20Poly1305Key) s;
        Validators.b(chaCha20Poly1305Key.s(), 0);
        // A key whose key bytes are not exactly 32 bytes long is rejected with
        // GeneralSecurityException.
        if (chaCha20Poly1305Key.t().h() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyFormatFactory<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> keyFactory() {
        return new ChaCha20Poly1305KeyFactory(this, ChaCha20Poly1305KeyFormat.class);
    }
}
