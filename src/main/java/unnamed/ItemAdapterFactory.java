package unnamed;

/**
 * Creates an ItemAdapter around the given adapter.
 */
public final class ItemAdapterFactory
        implements AdapterFactory {
    @Override
    public ItemAdapterBase create(FlexibleAdapter flexibleAdapter) {
        Intrinsics.checkNotNullParameter(flexibleAdapter, "fastAdapter");
        return new ItemAdapter<>(flexibleAdapter);
    }

    @Override
    public Class<ItemAdapter<?>> getAdapterClass() {
        // Unchecked cast through the raw Class, since ItemAdapter.class has no generic form.
        return (Class<ItemAdapter<?>>) (Class) ItemAdapter.class;
    }
}
