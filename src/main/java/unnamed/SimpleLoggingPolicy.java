package unnamed;

public final class SimpleLoggingPolicy extends DeclarationDescriptorBase {
    public SimpleLoggingPolicy(Module module, FqName fqName) {
        super(module, fqName);
    }

    @Override
    public ResolutionScope getPolicy() {
        return ResolutionScope.NoOpResolutionScope.INSTANCE;
    }
}
