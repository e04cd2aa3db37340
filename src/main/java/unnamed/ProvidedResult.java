package unnamed;

/**
 * What a ResultProvider2 provides; its callers read no member of it.
 */
public interface ProvidedResult {
}
