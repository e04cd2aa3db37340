package unnamed;

/**
 * A maker of t91 (CachedSupplier declares one, left null).
 */
public final class t91Factory {
}
