/*
 * A one-argument Kotlin function, shared through a single instance, that tests an unwrapped Kotlin
 * type and yields true only when the type's constructor declares a classifier that is a
 * PropertyProvider or a type parameter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EngineTypeFilter extends Lambda implements Function1 {
    public static final EngineTypeFilter INSTANCE = new EngineTypeFilter();

    public EngineTypeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        KotlinType type = (UnwrappedType) o;
        Intrinsics.checkNotNullParameter(type, "it");
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // A type whose constructor has no declaration descriptor yields false, not an exception.
        return classifier != null && (classifier instanceof PropertyProvider || classifier instanceof TypeParameterDescriptor);
    }
}
