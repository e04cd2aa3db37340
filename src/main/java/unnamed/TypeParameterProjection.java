/*
 * Immutable triple of a type parameter with an in-projection type and an out-projection type. The
 * constructor checks all three arguments for null through Kotlin's parameter checks before
 * assigning any field. A null therefore throws, and no instance is produced.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjection {
    public final TypeParameterDescriptor typeParameter;
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType inProjection;
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType outProjection;

    public TypeParameterProjection(TypeParameterDescriptor typeParameter, kotlin.reflect.jvm.internal.impl.types.KotlinType inProjection, kotlin.reflect.jvm.internal.impl.types.KotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
