/*
 * Single-argument function that renders the Kotlin type of a parameter descriptor as text, using
 * ReflectionObjectRenderer. One stateless shared instance is reused.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TypeNameMapper extends Lambda implements Function1 {
    public static final TypeNameMapper instance = new TypeNameMapper();

    public TypeNameMapper() {
        super(1);
    }

    public Object invoke(Object obj) {
        // The argument must be a ParameterDescriptor, but only its ValueDescriptor view is needed,
        // since getType is all that is read.
        ValueDescriptor descriptor = (ParameterDescriptor) obj;
        ReflectionObjectRenderer renderer = ReflectionObjectRenderer.INSTANCE;
        // Rejects a null descriptor or a null type before rendering, with messages naming the
        // failing expression.
        Intrinsics.checkNotNullExpressionValue(descriptor, "it");
        KotlinType type = descriptor.getType();
        Intrinsics.checkNotNullExpressionValue(type, "it.type");
        return renderer.renderType(type);
    }
}
