/*
 * Kotlin no-argument factory that derives a new JavaClassContext from an outer one with
 * JavaResolverCache.EMPTY swapped in. It takes the outer context's LazyTypeContext and replaces
 * its JavaResolverComponents using the empty cache. It then rebuilds a LazyTypeContext from those
 * components plus the original type parameter resolver and default-qualifier holder. The returned
 * context keeps the outer containing declaration and javaClass and adds the stored
 * ClassDescriptor.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

public final class ResolverContextFactory extends Lambda implements Function0 {
    public final JavaClassContext outerContext;
    public final ClassDescriptor jvmSource;

    @Override // unnamed.Function0
    public Object invoke() {
        JavaClassContext outerContext = this.outerContext;
        JavaResolverCache javaResolverCache = JavaResolverCache.EMPTY;
        Intrinsics.checkNotNullExpressionValue(javaResolverCache, "EMPTY");
        ClassDescriptor jvmSource = this.jvmSource;
        // A null outer context fails here with NullPointerException before any component is
        // touched.
        Objects.requireNonNull(outerContext);
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        LazyTypeContext typeParameterResolver = outerContext.typeContext;
        JavaResolverComponents components = typeParameterResolver.components;
        // Guards the components reference before replace() is called on it.
        Objects.requireNonNull(components);
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        // The public replace() makes the same components with the given cache.
        JavaResolverComponents newComponents = components.replace(javaResolverCache);
        Intrinsics.checkNotNullParameter(typeParameterResolver, "<this>");
        Intrinsics.checkNotNullParameter(newComponents, "components");
        TypeParameterResolver typeParameterResolver22 = typeParameterResolver.typeParameterResolver;
        // Reuses the outer holder object itself, so the new and outer contexts read the same
        // default qualifiers.
        ValueHolder<DefaultQualifiers> defaultQualifiers = typeParameterResolver.delegateForDefaultTypeQualifiers;
        LazyTypeContext context = new LazyTypeContext(newComponents, typeParameterResolver22,
                defaultQualifiers);
        DeclarationDescriptor containingDeclaration = outerContext.getContainingDeclaration();
        // A null containing declaration throws here, after the new type context is built but
        // before the result exists.
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
        ClassDescriptor2 typeParameters = outerContext.javaClass;
        // Only the type context differs from the outer context; the declaration and javaClass are
        // carried over, and jvmSource is the one new input.
        return new JavaClassContext(context, containingDeclaration, typeParameters, jvmSource);
    }

    public ResolverContextFactory(JavaClassContext outerContext, ClassDescriptor jvmSource) {
        super(0);
        this.outerContext = outerContext;
        this.jvmSource = jvmSource;
    }
}
