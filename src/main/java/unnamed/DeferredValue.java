/*
 * Zero-argument function that computes default type qualifiers for the stored class or package
 * descriptor from its annotations, using the stored resolver context. Nothing is computed until
 * invoke runs, and each call computes the result again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public final class DeferredValue extends Lambda implements Function0 {

    public final LazyJavaResolverContext upstream;
    public final ClassOrPackageFragmentDescriptor source;

    @Override
    public Object invoke() {
        return ContextKt.computeNewDefaultTypeQualifiers(this.upstream, source.getAnnotations());
    }

    public DeferredValue(LazyJavaResolverContext upstream, ClassOrPackageFragmentDescriptor source) {
        super(0);
        this.upstream = upstream;
        this.source = source;
    }
}
