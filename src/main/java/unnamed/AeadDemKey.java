/*
 * Builds a DEM key holder from a key format message by branching on its key id. The id can be the
 * AES-GCM type, the AES-CTR-HMAC AEAD type or AeadKeyTypes.TYPE_URL, and any other id is rejected.
 * Each accepted branch parses the format's value bytes into its own format message, takes the
 * parsed key from ProtoKeyUtil into one matching key field, and sets keySize. A protobuf parse
 * failure in any branch is rethrown as GeneralSecurityException with the cause attached.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadDemKey
{
    /**
     * Only one of gcmKey, ctrHmacKey and xChaChaKey is set per instance, chosen by keyType; the
     * other two stay null.
     */
    public AesGcmKey gcmKey;
    public AesCtrHmacAeadKey ctrHmacKey;
    public ProtoPayloadMessage xChaChaKey;
    public final String keyType;
    public final int keySize;
    /**
     * Set only in the AES-CTR-HMAC branch; for the other key types it stays 0.
     */
    public int aesKeySize;

    public AeadDemKey(final ResultProto keyFormat) throws GeneralSecurityException
    {
        this.keyType = keyFormat.getKeyId();

        if(this.keyType.equals(KeyTypes.AES_GCM_TYPE_URL))
        {
            try
            {
                final AesGcmKeyFormat gcmKeyFormat = AesGcmKeyFormat.parseFrom(keyFormat.getValue(),ExtensionRegistry.getEmptyRegistry());

                this.gcmKey = (AesGcmKey)ProtoKeyUtil.parseKey(keyFormat);
                this.keySize = gcmKeyFormat.getKeySize();
            }
            catch(final InvalidProtocolBufferException e)
            {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat",e);
            }
        }
        else if(this.keyType.equals(KeyTypes.AES_CTR_HMAC_AEAD_TYPE_URL))
        {
            try
            {
                final AesCtrHmacAeadKeyFormat ctrHmacAeadKeyFormat = AesCtrHmacAeadKeyFormat.parseFrom(keyFormat.getValue(),ExtensionRegistry.getEmptyRegistry());

                this.ctrHmacKey = (AesCtrHmacAeadKey)ProtoKeyUtil.parseKey(keyFormat);
                this.aesKeySize = ctrHmacAeadKeyFormat.getAesCtrKeyFormat().getKeySize();
                // The total is the AES-CTR key size plus the HMAC key size, so sizes 16 and 32
                // give a keySize of 48.
                this.keySize = this.aesKeySize + ctrHmacAeadKeyFormat.getHmacKeyFormat().getKeySize();
            }
            catch(final InvalidProtocolBufferException e)
            {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat",e);
            }
        }
        else
        {
            // Reached only when the id matched neither AES type, and any id other than
            // AeadKeyTypes.TYPE_URL is rejected here before anything is parsed.
            if(!this.keyType.equals(AeadKeyTypes.TYPE_URL))
            {
                String message;

                // A non-empty keyType is appended to the message prefix; otherwise the bare prefix
                // is thrown.
                if((message = String.valueOf(this.keyType)).length() != 0)
                {
                    message = "unsupported AEAD DEM key type: ".concat(message);
                }
                else
                {
                    message = new String("unsupported AEAD DEM key type: ");
                }

                throw new GeneralSecurityException(message);
            }

            try
            {
                final ProtobufMessage payloadKeyFormat = ProtobufMessage.parseFrom(keyFormat.getValue(),ExtensionRegistry.getEmptyRegistry());

                this.xChaChaKey = (ProtoPayloadMessage)ProtoKeyUtil.parseKey(keyFormat);
                this.keySize = payloadKeyFormat.getBitField0();
            }
            catch(final InvalidProtocolBufferException e)
            {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat",e);
            }
        }
    }
}
