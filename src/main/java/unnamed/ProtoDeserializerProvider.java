package unnamed;

/**
 * Supplies custom annotation data for a deserialized function as a key/value pair.
 */
public interface ProtoDeserializerProvider
{
    public static final Companion COMPANION = Companion.INSTANCE;

    Pair2<ProtoKey.Key<?>, Object> loadCustomAnnotations(ProtoMessage proto, FunctionDescriptor ownerFunction, TypeList typeTable, TypeDeserializer typeDeserializer);

    public static final class Companion
    {
        public static final ProtoDeserializerProvider EMPTY_PROVIDER;
        public static final Companion INSTANCE;

        static {
            INSTANCE = new Companion();
            // Returns null for every call, meaning no custom annotation, so callers must accept
            // null.
            EMPTY_PROVIDER = new ProtoDeserializerProvider() {
                @Override
                public Pair2<ProtoKey.Key<?>, Object> loadCustomAnnotations(ProtoMessage proto, FunctionDescriptor functionDescriptor, TypeList typeList, TypeDeserializer typeDeserializer) {
                    Intrinsics.e(proto, "proto");
                    Intrinsics.e(functionDescriptor, "ownerFunction");
                    Intrinsics.e(typeList, "typeTable");
                    Intrinsics.e(typeDeserializer, "typeDeserializer");
                    return null;
                }
            };
        }
    }
}
