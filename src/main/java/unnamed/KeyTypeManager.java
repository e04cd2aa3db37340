package unnamed;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.protobuf.MessageLite;

/**
 * Tink's KeyTypeManager (gone from the served Tink 1.14.0): a key proto class and the factories
 * that make primitives from keys of that class.
 */
public abstract class KeyTypeManager<KeyProtoT extends MessageLite> {
    public final Class<KeyProtoT> keyClass;
    public final PrimitiveFactory<?, KeyProtoT>[] factories;

    @SafeVarargs
    public KeyTypeManager(Class<KeyProtoT> keyClass, PrimitiveFactory<?, KeyProtoT>... factories) {
        this.keyClass = keyClass;
        this.factories = factories;
    }
}
