/*
 * Key manager base typed by private and public key protos. It passes the key class and primitive
 * factories straight to KeyTypeManager.
 */
package unnamed;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.protobuf.MessageLite;

public abstract class PrivateKeyTypeManager<KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite> extends KeyTypeManager<KeyProtoT>
{
    @SafeVarargs
    public PrivateKeyTypeManager(final Class keyClass, final PrimitiveFactory... array) {
        super(keyClass, array);
    }
}
