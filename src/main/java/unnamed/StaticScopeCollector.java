/*
 * Node handler for a depth-first walk over Kotlin class descriptors that collects members from
 * Java static scopes. For every visited class other than the root, if its static scope is a
 * LazyJavaStaticScope, whatever the selector returns for that scope is added to the shared results
 * set, and the walk does not go into that class's children. Every other node, including the root,
 * is descended into. result returns only Unit, so all output is in the set passed to the
 * constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticScope;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.util.Collection;
import java.util.Set;

public final class StaticScopeCollector
        extends DFS.AbstractNodeHandler {
    public final ClassDescriptor rootScope;
    public final Set results;
    public final OneArgCallback selector;

    public StaticScopeCollector(ClassDescriptor classDescriptor, Set set, OneArgCallback oneArgCallback) {
        this.rootScope = classDescriptor;
        this.results = set;
        this.selector = oneArgCallback;
    }

    @Override
    public boolean beforeChildren(Object object) {
        ClassDescriptor classDescriptor3 = (ClassDescriptor) object;
        Intrinsics.checkNotNullParameter(classDescriptor3, "current");
        // The root is compared by identity and skipped, so its own static scope is never
        // collected; only the classes reached from it are.
        if (classDescriptor3 != this.rootScope) {
            ResolutionScope resolutionScope = classDescriptor3.getStaticScope();
            Intrinsics.checkNotNullExpressionValue(resolutionScope, "current.staticScope");
            if (resolutionScope instanceof LazyJavaStaticScope) {
                // The selector's result must be a Collection, or the cast fails. Duplicates
                // collapse because results is a Set.
                this.results.addAll((Collection)this.selector.invoke(resolutionScope));
                return false;
            }
        }
        return true;
    }

    @Override
    public Object result() {
        return Unit.INSTANCE;
    }
}
