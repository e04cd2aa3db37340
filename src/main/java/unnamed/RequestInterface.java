package unnamed;

/**
 * The request type ConfigAwareRequest implements; its callers call no member of it.
 */
public interface RequestInterface {
}
