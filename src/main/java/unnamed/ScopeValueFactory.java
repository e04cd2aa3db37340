package unnamed;

public final class ScopeValueFactory extends AbstractLambda implements Function0 {
    public final Function0<ResolutionScope> getScope;

    @Override
    public Object b() {
        ResolutionScope scope = getScope.b();
        // A result that is itself a ScopeProvider is replaced by its h() result. Any other scope
        // is returned unchanged.
        return scope instanceof ScopeProvider ? ((ScopeProvider) scope).h() : scope;
    }

    public ScopeValueFactory(Function0<? extends ResolutionScope> getScope) {
        super(0);
        this.getScope = (Function0<ResolutionScope>) getScope;
    }
}
