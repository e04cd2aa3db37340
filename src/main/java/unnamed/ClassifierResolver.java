package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

/**
 * What IndexMapper captures: the type deserializer's context, whose name resolver and
 * deserialization components turn a name index into a classifier.
 */
public final class ClassifierResolver {
    public final DeserializationContext context;

    public ClassifierResolver(DeserializationContext context) {
        this.context = context;
    }
}
