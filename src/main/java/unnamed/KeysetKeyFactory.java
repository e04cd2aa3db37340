/*
 * Turns KeyData into an AEAD primitive backed by a KMS. The key value's type URL selects a
 * registered KMS client, that client supplies the Aead for the same URL, and the key's variant is
 * wrapped together with it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetKeyFactory extends PrimitiveFactory3
{
    public KeysetKeyFactory(final Class primitiveClass)
    {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(final Object input) throws GeneralSecurityException
    {
        // The input must be KeyData; any other type fails with ClassCastException.
        final KeyData keyData = (KeyData)input;
        final String kmsUrl = keyData.getValue().getTypeUrl();
        final KmsClient kmsClient = KmsClientRegistry.getClient(kmsUrl);
        final Aead kmsAead = kmsClient.getAead(kmsUrl);

        return new KmsAeadWrapper(keyData.getValue().getVariant(),kmsAead);
    }
}
