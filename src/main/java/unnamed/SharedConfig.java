package unnamed;

/**
 * What SharedSupplier supplies; its users read no member of it.
 */
public interface SharedConfig {
}
