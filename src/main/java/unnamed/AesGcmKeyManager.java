/*
 * Describes how keys of the AesGcmKey type are parsed from bytes, checked, and turned into Aead
 * primitives or new keys. The base manager is given the key class and the primitive factory. The
 * other overrides supply the key-type string, the material kind, parsing, validation and a key
 * factory.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyTypeManager {
    public AesGcmKeyManager() {
        // Aead.class fixes the primitive type the factory produces for keys this manager accepts.
        super(AesGcmKey.class, new AesGcmPrimitiveFactory(Aead.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // The empty extension registry means protobuf extensions in the bytes are not resolved.
        // Malformed bytes throw InvalidProtocolBufferException.
        return AesGcmKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        // The cast throws ClassCastException if a key of another message type is passed.
        AesGcmKey aesGcmKey = (AesGcmKey) key;
        // Only version 0 keys are accepted. The key length in bytes then has to pass the AES size
        // check.
        Validators.validateVersion(aesGcmKey.getVersion(), 0);
        Validators.validateAesKeySize(aesGcmKey.getKeyValue().size());
    }

    @Override
    public final KeyFactory<AesGcmKeyFormat, AesGcmKey> keyFactory() {
        return new AesGcmKeyFactory(this, AesGcmKeyFormat.class);
    }
}
