package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Visitor that adds, to the shared results set, whatever the selector returns for each visited
 * class's static scope when that scope is an ImportingScope.
 */
public final class StaticScopeCollector
        extends ScopeVisitor {
    public final ClassDescriptor3 rootScope;
    public final Set results;
    public final OneArgCallback selector;

    public StaticScopeCollector(ClassDescriptor3 classDescriptor, Set set, OneArgCallback oneArgCallback) {
        this.rootScope = classDescriptor;
        this.results = set;
        this.selector = oneArgCallback;
    }

    @Override
    public boolean visit(Object object) {
        ClassDescriptor3 classDescriptor3 = (ClassDescriptor3) object;
        Intrinsics.checkNotNullParameter(classDescriptor3, "current");
        // The root class is never collected from.
        if (classDescriptor3 != this.rootScope) {
            ResolutionScope resolutionScope = classDescriptor3.getStaticScope();
            Intrinsics.checkNotNullExpressionValue(resolutionScope, "current.staticScope");
            if (resolutionScope instanceof ImportingScope) {
                this.results.addAll((Collection)this.selector.invoke(resolutionScope));
                // Returns false after collecting, and true for the root and for scopes that are
                // not importing.
                return false;
            }
        }
        return true;
    }

    @Override
    public Object getResult() {
        // The result is always Unit. The output goes only into the results set.
        return Unit.INSTANCE;
    }
}
