package unnamed;

/**
 * The ProvidedValue ProviderSingleton creates once and provides.
 */
public final class ProvidedValueImpl implements ProvidedValue {
}
