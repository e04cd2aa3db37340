/*
 * Key manager for AES-GCM-SIV keys: it names the key type, parses serialized keys, validates them
 * and supplies a factory for new keys. The primitive factory passed to the superclass turns keys
 * into Aead objects.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends KeyTypeManager {
    public AesGcmSivKeyManager() {
        super(AesGcmSivKey.class, new AesGcmSivPrimitiveFactory(Aead.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(final ByteString byteString) throws InvalidProtocolBufferException {
        return AesGcmSivKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKey(final MessageLite messageLite) throws GeneralSecurityException {
        final AesGcmSivKey key = (AesGcmSivKey) messageLite;
        Validators.validateVersion(key.getVersion(), 0);
        Validators.validateAesKeySize(key.getKeyValue().size());
    }

    @Override
    public final KeyFactory<AesGcmSivKeyFormat, AesGcmSivKey> keyFactory() {
        return new AesGcmSivKeyFactory(this, AesGcmSivKeyFormat.class);
    }
}
