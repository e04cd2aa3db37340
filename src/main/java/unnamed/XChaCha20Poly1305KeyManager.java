/*
 * Manages a symmetric XChaCha20-Poly1305 AEAD key: it names the key type, parses serialized bytes
 * into the key proto, checks the version and key length, and supplies a factory that builds new
 * keys from a format proto.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends KeyManager2 {
    public XChaCha20Poly1305KeyManager() {
        super(XChaCha20Poly1305KeyProto.class, new XChaCha20Poly1305PrimitiveFactory(AeadPrimitive.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public final StateValue parseKey(ProtoBytes bytes) throws InvalidProtoException {
        return XChaCha20Poly1305KeyProto.parseFrom(bytes, ProtoExtensionRegistry.getEmpty());
    }

    @Override
    public final void validateKey(StateValue stateValue) throws GeneralSecurityException {
        // The cast assumes the value came from this manager's parseKey; any other type throws
        // ClassCastException.
        XChaCha20Poly1305KeyProto key = (XChaCha20Poly1305KeyProto) stateValue;
        KeyValidators.validateVersion(key.getVersion(), 0);
        // Only exactly 32 bytes, a 256-bit key, pass; a 16- or 33-byte value throws.
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyFormatFactory<XChaCha20Poly1305KeyFormatProto, XChaCha20Poly1305KeyProto> keyFactory() {
        return new XChaCha20Poly1305KeyFactory(this, XChaCha20Poly1305KeyFormatProto.class);
    }
}
