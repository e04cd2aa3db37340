/*
 * Produces an EciesHybridDecrypt from an ECIES-HKDF private key. The EC private key is rebuilt
 * through the EC KeyFactory from the stored scalar and the curve named in the public key's KEM
 * parameters. It is then combined with the HKDF salt, HMAC algorithm, point format and AEAD DEM
 * settings from the same parameters.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECPrivateKeySpec;

public final class EcPrivateKeyManager extends PrimitiveFactory {
    public EcPrivateKeyManager(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        // Any other object type fails here with ClassCastException.
        EciesAeadHkdfPrivateKey privateKey = (EciesAeadHkdfPrivateKey) obj;
        EciesAeadHkdfParams params = privateKey.getPublicKey().getParams();
        EciesHkdfKemParams kemParams = params.getKemParams();
        int curveType = CryptoUtil.toCurveType(kemParams.getCurveType());
        byte[] keyValue = privateKey.getKeyValue().toByteArray();
        // BigInteger(1, bytes) reads the key bytes as an unsigned big-endian number, so a first
        // byte of 0x80 or above still gives a positive scalar.
        return new EciesHybridDecrypt((ECPrivateKey) Providers.KEY_FACTORY.getInstance("EC").generatePrivate(new ECPrivateKeySpec(new BigInteger(1, keyValue), CryptoUtil.getCurveSpec(curveType))), kemParams.getHkdfSalt().toByteArray(), CryptoUtil.toHmacAlgo(kemParams.getHkdfHashType()), CryptoUtil.toPointFormatType(params.getEcPointFormat()), new AeadDemKey(params.getDemParams().getAeadDem()));
    }
}
