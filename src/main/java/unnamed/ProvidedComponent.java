package unnamed;

/**
 * The component a ProviderHolder's bootstrap task yields; its users read no member of it.
 */
public final class ProvidedComponent {
}
