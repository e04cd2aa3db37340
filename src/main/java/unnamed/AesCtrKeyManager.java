/*
 * Key manager for AES-CTR keys: it reports the key type URL, marks the material as symmetric,
 * parses serialized keys and validates them. Validation checks the version, then the key size,
 * then the IV size. The first failing check throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManager2 {
   public AesCtrKeyManager() {
      super(AesCtrKey.class, new KeyFormatTypeFactory(AesCtrKeyFormatProto.class));
   }

   public static final void validateKey(AesCtrKey key) throws GeneralSecurityException {
      AesCtrValidator.validateVersion(key.getVersion(), 0);
      AesCtrValidator.validateKeySize(key.getKeyValue().size());
      validateParams(key.getParams());
   }

   public static final void validateParams(AesCtrKeyParams params) throws GeneralSecurityException {
      // Accepts IV sizes 12 through 16 inclusive. For example, 12 and 16 pass, while 11 or 17
      // throws.
      if(params.getIvSize() >= 12 && params.getIvSize() <= 16) {
      } else {
         throw new GeneralSecurityException("invalid IV size");
      }
   }

   @Override
   public final String getTypeUrl() {
      return "type.googleapis.com/google.crypto.tink.AesCtrKey";
   }

   @Override
   public final KeyMaterialKind keyMaterialType() {
      return KeyMaterialKind.SYMMETRIC;
   }

   @Override
   public final KeyFactoryBase<AesCtrKeyFormatSpec, AesCtrKey> keyFormatFactory() {
      return new AesCtrKeyFormatFactory(this, AesCtrKeyFormatSpec.class);
   }

   @Override
   public final StateValue parseKey(ProtoBytes bytes) throws ProtoParseException {
      // Parsing alone does not validate the key. That happens only through validateKeyObject or
      // validateKey.
      return AesCtrKey.parseFrom(bytes, ProtoExtensionRegistry.empty());
   }

   @Override
   public final void validateKeyObject(StateValue message) throws GeneralSecurityException {
      // The cast is unchecked, so a message of another type fails with ClassCastException before
      // any validation runs.
      validateKey((AesCtrKey)message);
   }
}
