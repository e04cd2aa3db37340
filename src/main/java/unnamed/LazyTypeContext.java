/*
 * Holds resolver components, a type-parameter resolver and a holder of default type qualifiers,
 * and builds its own TypeResolver from them. The qualifiers are read from the holder each time
 * getDefaultQualifiers is called, not when the object is constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

public final class LazyTypeContext {
    public final JavaResolverComponents components;
    public final TypeParameterResolver typeParameterResolver;
    public final ValueHolder<DefaultQualifiers> delegateForDefaultTypeQualifiers;
    public final ValueHolder defaultTypeQualifiers;
    public final TypeResolver typeContext;

    public LazyTypeContext(final JavaResolverComponents components, final TypeParameterResolver typeParameterResolver, final ValueHolder<DefaultQualifiers> delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        // Both fields refer to the same holder. defaultTypeQualifiers is the raw-typed one that
        // getDefaultQualifiers reads.
        this.defaultTypeQualifiers = this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // Created last, after every other field is assigned, because the resolver receives this
        // context itself while the constructor is still running.
        this.typeContext = new TypeResolver(this, typeParameterResolver);
    }

    public final DefaultQualifiers getDefaultQualifiers() {
        // The cast is needed because defaultTypeQualifiers is declared without a type argument.
        return (DefaultQualifiers)this.defaultTypeQualifiers.getValue();
    }
}
