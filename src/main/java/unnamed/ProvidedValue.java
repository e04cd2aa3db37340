package unnamed;

/**
 * What ProviderSingleton provides; its users read no member of it.
 */
public interface ProvidedValue {
}
