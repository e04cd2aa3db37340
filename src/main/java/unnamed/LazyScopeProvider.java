package unnamed;

public final class LazyScopeProvider extends ScopeProvider {
    public final LazyValue<ResolutionScope> scopeLazy;

    /**
     * getScope is not called here. It is wrapped in ScopeValueFactory and kept as scopeLazy, which
     * i() reads.
     */
    public LazyScopeProvider(StorageManager storageManager, Function0<? extends ResolutionScope> getScope) {
        super();
        Intrinsics.e(storageManager, "storageManager");
        Intrinsics.e(getScope, "getScope");

        scopeLazy = storageManager.a(new ScopeValueFactory(getScope));
    }

    @Override
    public ResolutionScope i() {
        return scopeLazy.b();
    }
}
