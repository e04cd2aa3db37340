/*
 * Decrypts hybrid ciphertexts for an elliptic-curve private key. decrypt splits the input into an
 * encoded ephemeral point and a symmetric payload, then parses and checks that point in the
 * configured format. It runs ECDH with the private key and feeds the point bytes plus the shared
 * secret into an HMAC-based extract-and-expand step, which yields a key of the parameters' size.
 * createDemPrimitive turns that key into a cipher of the configured DEM type, and that cipher
 * decrypts the payload. The context info only affects key derivation; the payload's associated
 * data is always empty.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements the decryption part of ECIES encryption.
 *
 * <p>The ciphertext is the encoded ephemeral public point R followed by the DEM ciphertext.
 */
public final class EciesHybridDecrypt implements HybridDecrypt {
    /**
     * Zero-length array passed as associated data to every payload decryption.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final ECPrivateKey privateKey;
    /**
     * HKDF extract salt; when null or empty, a run of zero bytes as long as the MAC output is used
     * instead.
     */
    public final byte[] salt;
    /**
     * JCA name of the HMAC used in both HKDF steps, also given as the algorithm of each
     * SecretKeySpec.
     */
    public final String macAlgorithm;
    /**
     * Supplies the derived key length, the DEM key type and the template keys that the derived
     * bytes are placed into.
     */
    public final AeadDemKey parameters;
    /**
     * Point encoding selector: 1 means a 0x04-prefixed x||y, 3 means a bare x||y, and 2 or any
     * other value means a prefixed x-only form.
     */
    public final int pointFormat;
    public final EcPrivateKeyWrapper keyWrapper;

    /**
     * Salt, MAC name, format and parameters are stored unchecked; problems with them surface in
     * decrypt.
     */
    public EciesHybridDecrypt(ECPrivateKey privateKey, byte[] salt, String macAlgorithm, int pointFormat, AeadDemKey parameters) throws GeneralSecurityException {
        this.privateKey = privateKey;
        this.keyWrapper = new EcPrivateKeyWrapper(privateKey);
        this.salt = salt;
        this.macAlgorithm = macAlgorithm;
        this.pointFormat = pointFormat;
        this.parameters = parameters;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        EllipticCurve curve = this.privateKey.getParams().getCurve();
        int format = this.pointFormat;
        BigInteger fieldPrime = ParcelUtil.getFieldPrime(curve);
        BigInteger one = BigInteger.ONE;
        // Byte length of a field element is the bit length of p-1 rounded up to whole bytes; for a
        // 256-bit prime this is (256+7)/8 = 32.
        int fieldSize = (fieldPrime.subtract(one).bitLength() + 7) / 8;
        int encodingSize;
        // Size of the leading point encoding for the format: with 32-byte elements, format 1 gives
        // 65, format 3 gives 64, and format 2 or any other value gives 33.
        switch (format - 1) {
            case 0:
                encodingSize = fieldSize * 2;
                encodingSize++;
                break;
            case 1:
            default:
                encodingSize = fieldSize + 1;
                break;
            case 2:
                encodingSize = fieldSize + fieldSize;
        }

        int ciphertextLength = ciphertext.length;
        // Anything shorter cannot hold the point; an input of exactly that length passes here and
        // hands an empty payload to the DEM.
        if (ciphertextLength < encodingSize) {
            throw new GeneralSecurityException("ciphertext too short");
        } else {
            // The point bytes are kept because they also go into key derivation, not only into
            // point parsing.
            byte[] kemBytes = Arrays.copyOfRange(ciphertext, 0, encodingSize);
            EcPrivateKeyWrapper keyWrapper = this.keyWrapper;
            String hmacAlgorithm = this.macAlgorithm;
            byte[] hkdfSalt = this.salt;
            int keySize = this.parameters.keySize;
            int kemFormat = this.pointFormat;
            ECParameterSpec params = keyWrapper.key.getParams();
            EllipticCurve keyCurve = params.getCurve();
            // Recomputed from the wrapper's key, so the parsing below checks lengths against that
            // key's curve.
            int keyFieldSize = (ParcelUtil.getFieldPrime(keyCurve).subtract(one).bitLength() + 7) / 8;
            ECPoint point;
            switch (kemFormat - 1) {
                case 0: {
                    // Uncompressed form: one 0x04 byte, then x and y of keyFieldSize bytes each,
                    // big-endian and unsigned.
                    if (kemBytes.length != keyFieldSize * 2 + 1) {
                        throw new GeneralSecurityException("invalid point size");
                    }

                    if (kemBytes[0] != 4) {
                        throw new GeneralSecurityException("invalid point format");
                    }

                    int yOffset = keyFieldSize + 1;
                    BigInteger x = new BigInteger(1, Arrays.copyOfRange(kemBytes, 1, yOffset));
                    BigInteger y = new BigInteger(1, Arrays.copyOfRange(kemBytes, yOffset, kemBytes.length));
                    point = new ECPoint(x, y);
                    ParcelUtil.validatePoint(point, keyCurve);
                    break;
                }
                case 1:
                default: {
                    BigInteger keyFieldPrime = ParcelUtil.getFieldPrime(keyCurve);
                    int compressedLength = kemBytes.length;
                    if (compressedLength != keyFieldSize + 1) {
                        throw new GeneralSecurityException("compressed point has wrong length");
                    }

                    // Prefix 2 maps to lsb false and prefix 3 to lsb true; any other prefix is
                    // rejected.
                    boolean lsb;
                    byte prefix = kemBytes[0];
                    if (prefix == 2) {
                        lsb = false;
                    } else {
                        if (prefix != 3) {
                            throw new GeneralSecurityException("invalid format");
                        }

                        lsb = true;
                    }

                    BigInteger x = new BigInteger(1, Arrays.copyOfRange(kemBytes, 1, compressedLength));
                    // x must lie in [0, p) before y is recovered from it.
                    if (x.signum() == -1 || x.compareTo(keyFieldPrime) >= 0) {
                        throw new GeneralSecurityException("x is out of range");
                    }

                    // y is recovered through ParcelUtil.computeY from x and the parity choice
                    // taken from the prefix.
                    BigInteger y = ParcelUtil.computeY(x, lsb, keyCurve);
                    point = new ECPoint(x, y);
                    break;
                }
                case 2: {
                    int rawLength = kemBytes.length;
                    // Raw form: x and y concatenated with no prefix byte, so the length is exactly
                    // twice keyFieldSize.
                    if (rawLength != keyFieldSize + keyFieldSize) {
                        throw new GeneralSecurityException("invalid point size");
                    }

                    BigInteger x = new BigInteger(1, Arrays.copyOfRange(kemBytes, 0, keyFieldSize));
                    BigInteger y = new BigInteger(1, Arrays.copyOfRange(kemBytes, keyFieldSize, rawLength));
                    point = new ECPoint(x, y);
                    ParcelUtil.validatePoint(point, keyCurve);
                }
            }

            // The parsed point becomes a JCA public key on the private key's own parameters,
            // through the provider-selected EC KeyFactory.
            ECPublicKeySpec publicSpec = new ECPublicKeySpec(point, params);
            KeyFactory keyFactory = (KeyFactory) Providers.KEY_FACTORY.getInstance("EC");
            ECPublicKey publicKey = (ECPublicKey) keyFactory.generatePublic(publicSpec);
            ECPrivateKey recipientKey = keyWrapper.key;

            try {
                ECParameterSpec publicParams = publicKey.getParams();
                ECParameterSpec privateParams = recipientKey.getParams();
                // Rejects keys whose curve, generator, order or cofactor differ from the private
                // key's; argument and null errors raised while comparing are rethrown as
                // GeneralSecurityException, so callers see one exception type.
                if (!publicParams.getCurve().equals(privateParams.getCurve())
                        || !publicParams.getGenerator().equals(privateParams.getGenerator())
                        || !publicParams.getOrder().equals(privateParams.getOrder())
                        || publicParams.getCofactor() != privateParams.getCofactor()) {
                    throw new GeneralSecurityException("invalid public key spec");
                }
            } catch (IllegalArgumentException exception) {
                throw new GeneralSecurityException(exception.toString());
            } catch (NullPointerException exception) {
                throw new GeneralSecurityException(exception.toString());
            }

            // The public point is checked against the curve once more and rebuilt as the ephemeral
            // key that ECDH will use.
            ECPoint publicPoint = publicKey.getW();
            ParcelUtil.validatePoint(publicPoint, keyWrapper.key.getParams().getCurve());
            ECParameterSpec recipientParams = keyWrapper.key.getParams();
            ECPublicKeySpec ephemeralSpec = new ECPublicKeySpec(publicPoint, recipientParams);
            KeyFactory ephemeralFactory = (KeyFactory) Providers.KEY_FACTORY.getInstance("EC");
            PublicKey ephemeralKey = ephemeralFactory.generatePublic(ephemeralSpec);
            // ECDH with the private key on one side and the ephemeral key on the other yields the
            // shared secret, which is then read as an unsigned number.
            KeyAgreement agreement = (KeyAgreement) Providers.KEY_AGREEMENT.getInstance("ECDH");
            agreement.init(keyWrapper.key);
            byte[] sharedSecret;

            try {
                agreement.doPhase(ephemeralKey, true);
                sharedSecret = agreement.generateSecret();
                EllipticCurve secretCurve = keyWrapper.key.getParams().getCurve();
                BigInteger secretValue = new BigInteger(1, sharedSecret);
                // The secret must be a field element below p; an IllegalStateException from the
                // agreement is rethrown as GeneralSecurityException.
                if (secretValue.signum() == -1 || secretValue.compareTo(ParcelUtil.getFieldPrime(secretCurve)) >= 0) {
                    throw new GeneralSecurityException("shared secret is out of range");
                }
                // Throws if the shared secret is not a valid x coordinate on the curve
                ParcelUtil.computeY(secretValue, true, secretCurve);
            } catch (IllegalStateException exception) {
                throw new GeneralSecurityException(exception.toString());
            }

            // Input key material is the point encoding followed by the shared secret, which binds
            // the derived key to the exact point bytes received.
            byte[] inputKeyMaterial = ParcelUtil.concat(kemBytes, sharedSecret);
            Mac mac = (Mac) Providers.MAC.getInstance(hmacAlgorithm);
            // HKDF output is capped at 255 MAC blocks; with a 32-byte MAC, any key size above 8160
            // bytes is refused.
            if (keySize > mac.getMacLength() * 255) {
                throw new GeneralSecurityException("size too large");
            } else {
                // HKDF: extract with the salt, then expand into the symmetric DEM key
                SecretKeySpec saltKey;
                if (hkdfSalt != null && hkdfSalt.length != 0) {
                    saltKey = new SecretKeySpec(hkdfSalt, hmacAlgorithm);
                } else {
                    int macLength = mac.getMacLength();
                    saltKey = new SecretKeySpec(new byte[macLength], hmacAlgorithm);
                }

                mac.init(saltKey);
                // Extract step: the pseudorandom key is HMAC(salt, input key material), and it
                // then keys the MAC for every expand block.
                byte[] pseudoRandomKey = mac.doFinal(inputKeyMaterial);
                byte[] symmetricKey = new byte[keySize];
                SecretKeySpec expandKey = new SecretKeySpec(pseudoRandomKey, hmacAlgorithm);
                mac.init(expandKey);
                // block holds the previous output, which is empty before the first round, and
                // offset counts the key bytes written so far.
                byte[] block = new byte[0];
                int offset = 0;
                int counter = 1;

                // Each block is HMAC(PRK, previous block || context info || counter), with the counter starting at
                // 1. It fits in a byte because of the 255-block limit. A 48-byte key from a
                // 32-byte MAC takes all of block 1 and 16 bytes of block 2.
                while(true) {
                    mac.update(block);
                    mac.update(contextInfo);
                    mac.update((byte)counter);
                    block = mac.doFinal();
                    int blockLength = block.length;
                    int nextOffset = offset + blockLength;
                    // The last block fills only keySize - offset bytes; the finished key then
                    // becomes a DEM primitive, which decrypts the bytes after the point encoding.
                    if (nextOffset >= keySize) {
                        System.arraycopy(block, 0, symmetricKey, offset, keySize - offset);
                        DemPrimitive primitive = this.createDemPrimitive(symmetricKey, keySize);
                        byte[] demCiphertext = Arrays.copyOfRange(ciphertext, encodingSize, ciphertextLength);
                        byte[] associatedData = EciesHybridDecrypt.EMPTY_BYTES;
                        AeadPrimitive aead = primitive.aead;
                        // When the primitive has no AEAD, its byteCipher transforms the payload
                        // instead; both paths receive the empty associated data.
                        return aead != null
                                ? aead.decrypt(demCiphertext, associatedData)
                                : primitive.byteCipher.transform(demCiphertext, associatedData);
                    }

                    // A whole block fits, so all of it is copied and the counter and offset move
                    // on to the next round.
                    System.arraycopy(block, 0, symmetricKey, offset, blockLength);
                    ++counter;
                    offset = nextOffset;
                }
            }
        }

    }

    /**
     * Builds the payload cipher for the parameters' key type from the derived key bytes. Each
     * branch starts from the template key in the parameters, overwrites only the key value and
     * asks PrimitiveRegistry for a primitive of the needed class. Throws for a key of the wrong
     * length or an unknown key type.
     */
    private DemPrimitive createDemPrimitive(byte[] symmetricKey, int keySize) throws GeneralSecurityException {
        AeadDemKey param = this.parameters;
        Objects.requireNonNull(param);
        if (keySize == param.keySize) {
            if (param.keyType.equals(DemKeyTypes.AES_GCM_KEY_TYPE)) {
                MessageBuilder gcmBuilder = AesGcmKey.newBuilder();
                gcmBuilder.merge(param.gcmKey);
                ByteString gcmKeyValue = ByteString.copyFrom(symmetricKey, 0, param.keySize);
                // The isBuilt check and copyOnWrite call come before every setter on a builder's
                // instance; keep that order when setting further fields.
                if (gcmBuilder.isBuilt) {
                    gcmBuilder.copyOnWrite();
                    gcmBuilder.isBuilt = false;
                }
                AesGcmKey.setKeyValue((AesGcmKey) gcmBuilder.instance, gcmKeyValue);
                AesGcmKey gcmKey = (AesGcmKey) gcmBuilder.build();
                return new DemPrimitive(PrimitiveRegistry.create(param.keyType, gcmKey, AeadPrimitive.class));
            } else if (param.keyType.equals(DemKeyTypes.AES_CTR_HMAC_KEY_TYPE)) {
                // The derived key is split at aesKeySize: with keySize 48 and aesKeySize 16, bytes
                // 0-15 key the AES-CTR part and bytes 16-47 key the HMAC part.
                byte[] aesKeyValue = Arrays.copyOfRange(symmetricKey, 0, param.aesKeySize);
                byte[] hmacKeyValue = Arrays.copyOfRange(symmetricKey, param.aesKeySize, param.keySize);
                MessageBuilder aesCtrBuilder = AesCtrKey.newBuilder();
                aesCtrBuilder.merge(param.ctrHmacKey.getParams());
                ByteString aesKeyString = ByteString.copyFrom(aesKeyValue);
                if (aesCtrBuilder.isBuilt) {
                    aesCtrBuilder.copyOnWrite();
                    aesCtrBuilder.isBuilt = false;
                }
                AesCtrKey.setKeyValue((AesCtrKey) aesCtrBuilder.instance, aesKeyString);
                AesCtrKey aesCtrKey = (AesCtrKey) aesCtrBuilder.build();
                MessageBuilder hmacBuilder = StatusMessage.newBuilder();
                hmacBuilder.merge(param.ctrHmacKey.getKeyValue());
                ByteString hmacKeyString = ByteString.copyFrom(hmacKeyValue);
                if (hmacBuilder.isBuilt) {
                    hmacBuilder.copyOnWrite();
                    hmacBuilder.isBuilt = false;
                }
                StatusMessage.setKeyValue((StatusMessage) hmacBuilder.instance, hmacKeyString);
                StatusMessage hmacKey = (StatusMessage) hmacBuilder.build();
                // The combined key takes the version from the template and the two freshly keyed
                // halves.
                MessageBuilder keyBuilder = EciesAeadHkdfKey.newBuilder();
                int version = param.ctrHmacKey.getVersion();
                if (keyBuilder.isBuilt) {
                    keyBuilder.copyOnWrite();
                    keyBuilder.isBuilt = false;
                }
                EciesAeadHkdfKey.setVersion((EciesAeadHkdfKey) keyBuilder.instance, version);
                if (keyBuilder.isBuilt) {
                    keyBuilder.copyOnWrite();
                    keyBuilder.isBuilt = false;
                }
                EciesAeadHkdfKey.setDemParams((EciesAeadHkdfKey) keyBuilder.instance, aesCtrKey);
                if (keyBuilder.isBuilt) {
                    keyBuilder.copyOnWrite();
                    keyBuilder.isBuilt = false;
                }
                EciesAeadHkdfKey.setMacKey((EciesAeadHkdfKey) keyBuilder.instance, hmacKey);
                EciesAeadHkdfKey key = (EciesAeadHkdfKey) keyBuilder.build();
                return new DemPrimitive(PrimitiveRegistry.create(param.keyType, key, AeadPrimitive.class));
            } else if (param.keyType.equals(AesSivKeyRegistry.XCHACHA_KEY_TYPE)) {
                MessageBuilder xChaChaBuilder = XChaChaKey.newBuilder();
                xChaChaBuilder.merge(param.xChaChaKey);
                ByteString xChaChaKeyValue = ByteString.copyFrom(symmetricKey, 0, param.keySize);
                if (xChaChaBuilder.isBuilt) {
                    xChaChaBuilder.copyOnWrite();
                    xChaChaBuilder.isBuilt = false;
                }
                XChaChaKey.setKeyValue((XChaChaKey) xChaChaBuilder.instance, xChaChaKeyValue);
                XChaChaKey xChaChaKey = (XChaChaKey) xChaChaBuilder.build();
                // This branch requests a ByteCipher rather than an AeadPrimitive from the
                // registry.
                return new DemPrimitive(PrimitiveRegistry.create(param.keyType, xChaChaKey, ByteCipher.class));
            } else {
                throw new GeneralSecurityException("unknown DEM key type");
            }
        } else {
            throw new GeneralSecurityException("Symmetric key has incorrect length");
        }
    }
}
