/*
 * Primitive factory that builds a Tink AES-SIV primitive from a key message's payload bytes.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesSiv;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveFactory extends PrimitiveFactory3 {
   public KeyPrimitiveFactory(Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final Object createPrimitive(Object key) throws GeneralSecurityException {
      ProtoPayloadMessage message = (ProtoPayloadMessage)key;
      // If AesSiv rejects the key bytes, its GeneralSecurityException reaches the caller, and no
      // primitive is created.
      return new AesSiv(message.getPayload().toByteArray());
   }
}
