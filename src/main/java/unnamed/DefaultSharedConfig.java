package unnamed;

/**
 * The SharedConfig each SharedSupplier creates once and supplies.
 */
public final class DefaultSharedConfig implements SharedConfig {
}
