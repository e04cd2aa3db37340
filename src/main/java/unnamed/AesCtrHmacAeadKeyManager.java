/*
 * Manages a symmetric AEAD key made of an AES-CTR key and an HMAC key: it names the key type,
 * parses serialized bytes into the key proto, validates a parsed key and supplies a factory that
 * builds new keys from a format proto. The primitive factory given to the superclass is
 * constructed for AeadPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyManager2 {
    public AesCtrHmacAeadKeyManager() {
        super(AesCtrHmacAeadKeyProto.class, new AesCtrHmacAeadPrimitiveFactory(AeadPrimitive.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public final StateValue parseKey(ProtoBytes bytes) throws InvalidProtoException {
        return AesCtrHmacAeadKeyProto.parseFrom(bytes, ProtoExtensionRegistry.getEmpty());
    }

    @Override
    public final void validateKey(StateValue stateValue) throws GeneralSecurityException {
        // The cast assumes the value came from this manager's parseKey; any other type throws
        // ClassCastException.
        AesCtrHmacAeadKeyProto key = (AesCtrHmacAeadKeyProto) stateValue;
        // The version is checked against 0 first, then each sub-key by its own checker, so a throw
        // in an earlier check stops the later ones.
        KeyValidators.validateVersion(key.getVersion(), 0);
        new AesCtrKeyChecker();
        AesCtrKeyChecker.validateKey(key.getAesCtrKey());
        new HmacKeyChecker();
        HmacKeyChecker.validateKey(key.getHmacKey());
    }

    @Override
    public final KeyFormatFactory<AesCtrHmacAeadKeyFormatProto, AesCtrHmacAeadKeyProto> keyFactory() {
        return new AesCtrHmacAeadKeyFactory(this, AesCtrHmacAeadKeyFormatProto.class);
    }
}
