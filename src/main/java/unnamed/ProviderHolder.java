package unnamed;

/**
 * Holds the bootstrap provider given at construction. The field is final and never replaced.
 */
public final class ProviderHolder {
    public final ResultData<ProvidedComponent> bootstrapProvider;

    public ProviderHolder(ResultData<ProvidedComponent> bootstrapProvider) {
        this.bootstrapProvider = bootstrapProvider;
    }
}
