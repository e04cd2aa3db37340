/*
 * Manages AES-EAX keys. It parses serialized bytes into key objects and validates the version, the
 * AES key length and the IV size before use. It supplies a factory that builds keys from formats
 * and reports the key material as symmetric. The constructor hands the superclass the key class
 * and a wrapper around the format proto class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManager2 {
  public AesEaxKeyManager() {
    super(AesEaxKey.class, new KeyFactoryWrapper(AesEaxKeyFormatProto.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesEaxKey";
  }

  @Override
  public final StateValue parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // Parsing uses an empty extension registry, so no proto extensions are recognized while
    // reading the bytes.
    return AesEaxKey.parseFrom(byteString,
            ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public final void validateKey(StateValue rawKey)
      throws GeneralSecurityException {
    // The cast throws ClassCastException if a key of another type is passed in.
    AesEaxKey key = (AesEaxKey) rawKey;
    Validators.validateVersion(key.getVersion(), 0);
    Validators.validateAesKeySize(key.getKeyValue().size());
    // IVs of 12 or 16 bytes are supported.
    if (key.getParams().getIvSize() != 12
        && key.getParams().getIvSize() != 16) {
      throw new GeneralSecurityException(
              "invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }

  @Override
  public final KeyFormatFactory<AesEaxKeyFormat, AesEaxKey> keyFactory() {
    return new AesEaxKeyFactory(this, AesEaxKeyFormat.class);
  }

  @Override
  public final KeyMaterialType getKeyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }
}
