package unnamed;

/**
 * Base of ProviderSource; ProviderSource adds getPayload().
 */
public interface ProviderBase {
}
