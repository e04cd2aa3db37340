package unnamed;

/**
 * Type of DefaultInstance, the stateless default that callers take as a source.
 */
public interface DefaultSource {
}
