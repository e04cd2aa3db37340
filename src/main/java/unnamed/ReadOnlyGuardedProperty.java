package unnamed;

public final class ReadOnlyGuardedProperty extends ObservableProperty {
    public final Object value;
    public final RendererOptions options;

    public ReadOnlyGuardedProperty(Object value, Object initialValue, RendererOptions rendererOptions) {
        super(initialValue);
        this.value = value;
        this.options = rendererOptions;
    }

    /**
     * While the options are writable, every change is allowed. Once readOnly is set, any change
     * throws instead of being silently vetoed.
     */
    @Override
    public boolean beforeChange(TypedValue2 property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (!this.options.readOnly) {
            return true;
        }
        throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
    }
}
