/*
 * Validates, creates and parses AES-CMAC key material. validateKey checks the format's params and
 * accepts only a 32-byte key size. createKey fills a fresh key builder with random bytes of the
 * format's size and with the format's params. parseKeyFormat reads a serialized format. Every
 * change to the builder's instance follows the isBuilt check.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager extends KeyTypeManager {
    public AesCmacKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final void validateKey(StateValue stateValue) throws GeneralSecurityException {
        AesCmacKeyFormat keyFormat = (AesCmacKeyFormat) stateValue;
        AesCmacValidator.validateParams(keyFormat.getParams());
        // Only 32 is accepted, so a format asking for 16 bytes fails here even when validateParams
        // passed.
        if (keyFormat.getKeySize() != 32) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
        }
    }

    @Override
    public final Object createKey(StateValue stateValue) throws GeneralSecurityException {
        AesCmacKeyFormat keyFormat = (AesCmacKeyFormat) stateValue;
        BaseBuilder builder = AesCmacKey.newBuilder();
        // a built builder copies its message before each change
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.clearVersion((AesCmacKey) builder.instance);
        // createKey does not check the size itself, so the key length is exactly what getKeySize
        // returns.
        byte[] keyBytes = RandomBytes.generate(keyFormat.getKeySize());
        ImmutableBytes keyValue = ImmutableBytes.copyFrom(keyBytes, 0, keyBytes.length);
        // The guard comes again before each setter, so no setter writes to builder.instance while
        // isBuilt is still true.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.setKeyValue((AesCmacKey) builder.instance, keyValue);
        AesCmacParams params = keyFormat.getParams();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.setParams((AesCmacKey) builder.instance, params);
        return (AesCmacKey) builder.build();
    }

    @Override
    public final StateValue parseKeyFormat(ImmutableBytes bytes) throws ProtoParseException {
        return AesCmacKeyFormat.parseFrom(bytes, ExtensionRegistry.getEmpty());
    }
}
