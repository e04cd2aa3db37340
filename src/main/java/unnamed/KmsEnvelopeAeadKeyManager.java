/*
 * Key manager for KMS envelope AEAD keys. It reports a fixed type URL and REMOTE key material, and
 * builds keys from a serialized format through the proto registry. It accepts a key only when its
 * version passes validation against 0.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManager2 {
    public KmsEnvelopeAeadKeyManager() {
        // The key class and a KeysetKeyFactory bound to PrimitiveType go to the base class.
        super(KmsEnvelopeAeadKey.class, new KeysetKeyFactory(PrimitiveType.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.REMOTE;
    }

    @Override
    public final StateValue createKey(SerializedKey format) throws KeyManagerException {
        return KmsEnvelopeAeadKey.create(format, ProtoRegistry.get());
    }

    @Override
    public final void validateKey(StateValue key) throws GeneralSecurityException {
        KmsEnvelopeAeadKey kmsEnvelopeAeadKey = (KmsEnvelopeAeadKey)key;
        // A key that is not a KmsEnvelopeAeadKey fails with ClassCastException here, before its
        // version is checked.
        Validators.validateVersion(kmsEnvelopeAeadKey.getVersion(), 0);
    }

    @Override
    public final KeyTypeManager<TextMessage, KmsEnvelopeAeadKey> getKeyFactory() {
        // Each call builds a new factory bound to this manager.
        return new KeyFormatFactory(this, TextMessage.class);
    }
}
