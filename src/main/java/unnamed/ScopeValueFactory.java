/*
 * Zero-argument function that calls getScope and returns the actual scope when the result is an
 * AbstractScopeAdapter, or the scope itself otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;

public final class ScopeValueFactory extends Lambda implements Function0 {
    public final Function0<ResolutionScope> getScope;

    @Override
    public Object invoke() {
        ResolutionScope scope = getScope.invoke();
        return scope instanceof AbstractScopeAdapter ? ((AbstractScopeAdapter) scope).getActualScope() : scope;
    }

    public ScopeValueFactory(Function0<? extends ResolutionScope> getScope) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.getScope = (Function0<ResolutionScope>) getScope;
    }
}
