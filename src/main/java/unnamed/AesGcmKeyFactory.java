/*
 * Creates and checks EAX-format keys: a serialized EaxKeyFormat is parsed, its key size and IV
 * size are validated, and a new EaxKey is built from random bytes of the requested length plus the
 * format's params. validateKeyFormat is kept separate from createKey, and createKey does no size
 * checks of its own.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * {@code KeyFactory} that validates key formats and creates new keys from them.
 */
public final class AesGcmKeyFactory extends KeyFactory {

    public AesGcmKeyFactory(EaxKeyManager manager, Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(StateValue keyFormat) throws GeneralSecurityException {
        // The cast throws ClassCastException if the caller passes any other StateValue.
        EaxKeyFormat eaxKeyFormat = (EaxKeyFormat) keyFormat;
        MessageBuilder builder = EaxKey.newBuilder();
        // The key material length comes straight from the format, so a key size of 16 yields 16
        // random bytes.
        byte[] keyValue = Random.randBytes(eaxKeyFormat.getKeySize());
        ByteString keyBytes = ByteString.copyFrom(keyValue, 0, keyValue.length);
        // Before each setter, a builder already marked built has copyOnWriteInternal called and
        // the flag cleared, so the setter works on an instance not yet handed out.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        EaxKey.setKeyValue((EaxKey) builder.instance, keyBytes);
        EaxParams params = eaxKeyFormat.getParams();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        EaxKey.setParams((EaxKey) builder.instance, params);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        // The version is set to its reset value rather than copied from the format.
        EaxKey.resetVersion((EaxKey) builder.instance);
        return (EaxKey) builder.build();
    }

    @Override
    public final StateValue parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        // An empty extension registry is used, so only the format's own fields are parsed.
        return EaxKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKeyFormat(StateValue keyFormat) throws GeneralSecurityException {
        EaxKeyFormat eaxKeyFormat = (EaxKeyFormat) keyFormat;
        // The AES key size check comes first, so a bad key size fails before the IV size is looked
        // at.
        Validators.validateAesKeySize(eaxKeyFormat.getKeySize());
        // Only IV sizes of 12 and 16 are accepted; for example 12 passes and 8 throws.
        if (eaxKeyFormat.getParams().getIvSize() != 12 && eaxKeyFormat.getParams().getIvSize() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
}
