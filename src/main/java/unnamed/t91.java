package unnamed;

/**
 * The flags CachedSupplier supplies; its callers use no member of them.
 */
public interface t91 {
}
