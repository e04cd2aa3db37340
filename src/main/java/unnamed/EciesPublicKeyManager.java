/*
 * Key manager for ECIES AEAD HKDF public keys. It reports the key's type URL and its
 * asymmetric-public material kind, parses serialized key bytes into a MeasurementSettingsProto,
 * and checks the parsed key. The superclass is given a HybridEncrypterFactory, which produces
 * HybridEncrypter primitives from keys of this type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyManager extends KeyManager2 {

    public EciesPublicKeyManager() {
        super(MeasurementSettingsProto.class, new HybridEncrypterFactory(HybridEncrypter.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final StateValue parseKey(ByteSequence bytes) throws ProtoParseException {
        // Parsing uses an empty registry, so no extensions are recognized while reading the bytes.
        return MeasurementSettingsProto.parseFrom(bytes, ParserRegistry.empty());
    }

    @Override
    public final void validateKey(StateValue stateValue) throws GeneralSecurityException {
        MeasurementSettingsProto eciesAeadHkdfPublicKey = (MeasurementSettingsProto) stateValue;
        // The key's flags are validated against 0 before its ECIES parameters are checked; a
        // failure in the first check stops the second from running.
        KeyChecks.validate(eciesAeadHkdfPublicKey.getFlags(), 0);
        ParcelUtil.validateEciesParams(eciesAeadHkdfPublicKey.getParams());
    }
}
