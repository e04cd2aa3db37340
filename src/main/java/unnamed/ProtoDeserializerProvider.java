/*
 * Provider contract that, for a deserialized protobuf function, may supply one extra piece of user
 * data as a pair of CallableDescriptor.UserDataKey and value. Companion.EMPTY_PROVIDER is the
 * built-in implementation that supplies none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public interface ProtoDeserializerProvider
{
    /**
     * Exposes the companion singleton as a constant of the interface.
     */
    public static final Companion COMPANION = Companion.INSTANCE;

    Pair<CallableDescriptor.UserDataKey<?>, Object> loadCustomAnnotations(ProtoBuf.Function proto, FunctionDescriptor ownerFunction, TypeList typeTable, TypeDeserializer typeDeserializer);

    public static final class Companion
    {
        public static final ProtoDeserializerProvider EMPTY_PROVIDER;
        public static final Companion INSTANCE;

        static {
            // INSTANCE is created before EMPTY_PROVIDER within this static block.
            INSTANCE = new Companion();
            EMPTY_PROVIDER = new ProtoDeserializerProvider() {
                @Override
                public Pair<CallableDescriptor.UserDataKey<?>, Object> loadCustomAnnotations(ProtoBuf.Function proto, FunctionDescriptor functionDescriptor, TypeList typeList, TypeDeserializer typeDeserializer) {
                    Intrinsics.checkNotNullParameter(proto, "proto");
                    Intrinsics.checkNotNullParameter(functionDescriptor, "ownerFunction");
                    Intrinsics.checkNotNullParameter(typeList, "typeTable");
                    Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
                    // After checking that all four arguments are non-null, it returns null rather
                    // than a pair.
                    return null;
                }
            };
        }
    }
}
