package unnamed;

public final class ConstantSupplier implements RepositoryProvider {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get(ComponentProvider2 componentProvider2) {
        return this.value;
    }
}
