package unnamed;

/**
 * The flags SingletonSupplier2 supplies; its callers use no member of them.
 */
public interface p81 {
}
