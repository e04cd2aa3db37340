package unnamed;

/**
 * The one t91 that CachedSupplier supplies.
 */
public final class u91 implements t91 {
}
