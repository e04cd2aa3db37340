package unnamed;

import java.security.GeneralSecurityException;

/**
 * Creates primitives for envelope keys through the KMS client registered for the key's URI.
 */
public final class PrimitiveKeyGetter extends PrimitiveFactory3 {

    public PrimitiveKeyGetter(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object kmsEnvelopeAeadKey)
            throws GeneralSecurityException {
        return getPrimitive(kmsEnvelopeAeadKey);
    }

    public final Object getPrimitive(Object kmsEnvelopeAeadKey)
            throws GeneralSecurityException {
        String kekUri = ((KmsEnvelopeAeadKey) kmsEnvelopeAeadKey).getParams().getKekUri();
        // The same URI both selects the registered KMS client and names the key that client builds
        // the AEAD for.
        return KmsClientRegistry.getClient(kekUri).getAead(kekUri);
    }
}
