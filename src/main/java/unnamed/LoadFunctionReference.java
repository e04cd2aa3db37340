/*
 * A Kotlin function reference to MemberDeserializer.loadFunction, usable as a two-argument
 * function: the first argument is the deserializer, the second the ProtoBuf function message, and
 * the result is whatever loadFunction returns. getOwner, getName and getSignature give reflection
 * the member's owner class, name and JVM signature.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class LoadFunctionReference extends FunctionReference implements Function2 {

    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();

    public LoadFunctionReference() {
        // The arity 2 passed up matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MemberDeserializer loader = (MemberDeserializer) obj;
        ProtoBuf.Function entryMessage = (ProtoBuf.Function) obj2;
        // Both arguments must be non-null; a null throws before loadFunction is called.
        Intrinsics.checkNotNullParameter(loader, "p1");
        Intrinsics.checkNotNullParameter(entryMessage, "p2");
        return loader.loadFunction(entryMessage);
    }
}
