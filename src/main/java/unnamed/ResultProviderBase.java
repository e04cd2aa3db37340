package unnamed;

/**
 * Base of ResultProvider2; ResultProvider2 adds getProvider().
 */
public interface ResultProviderBase {
}
