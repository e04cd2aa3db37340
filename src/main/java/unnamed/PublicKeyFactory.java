/*
 * Factory that builds a KeyBytesPrimitive from the raw value bytes of a KeyValueProto key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PublicKeyFactory extends PrimitiveFactory3 {
    public PublicKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        KeyValueProto key = (KeyValueProto) obj;
        // The key value is converted to a plain byte array before being handed to the primitive.
        return new KeyBytesPrimitive(key.getKeyValue().toByteArray());
    }
}
