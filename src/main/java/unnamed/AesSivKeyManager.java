/*
 * Key manager for the key type named by getKeyType, backed by ProtoPayloadMessage keys and
 * ByteCipher primitives, and reported as symmetric. Key checking needs version 0 and a payload of
 * exactly 64 bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesSivKeyManager extends KeyManager2 {
    public AesSivKeyManager() {
        super(ProtoPayloadMessage.class, new KeyPrimitiveFactory(ByteCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyFactory<ProtobufMessage, ProtoPayloadMessage> keyFactory() {
        // A new factory is made on each call, with this manager passed in.
        return new AesSivKeyFactory(this, ProtobufMessage.class);
    }

    @Override
    public final void validateKey(StateValue key) throws GeneralSecurityException {
        ProtoPayloadMessage payloadKey = (ProtoPayloadMessage) key;
        // The key version is checked against 0 before the payload length.
        Validators.validateVersion(payloadKey.getVersion(), 0);
        // Any length other than 64 is rejected; a 32-byte payload gives "invalid key size: 32.
        // Valid keys must have 64 bytes."
        if (payloadKey.getPayload().size() != 64) {
            throw new InvalidKeyException(
                    new StringBuilder(61)
                    .append("invalid key size: ")
                            .append(payloadKey.getPayload().size())
                            .append(". Valid keys must have 64 bytes.")
                            .toString()
            );
        }
    }

    @Override
    public final StateValue parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // Parsing uses an empty extension registry.
        return ProtoPayloadMessage.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
