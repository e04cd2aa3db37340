package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

/**
 * The type resolver a LazyTypeContext makes for itself: it keeps that context and the resolver of
 * the type parameters in scope.
 */
public final class TypeResolver {
    public final LazyTypeContext context;
    public final TypeParameterResolver typeParameterResolver;

    public TypeResolver(LazyTypeContext context, TypeParameterResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
