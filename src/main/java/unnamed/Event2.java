package unnamed;

/**
 * The payload a ProviderSource hands out; its callers read no member of it.
 */
public interface Event2 {
}
