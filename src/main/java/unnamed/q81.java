package unnamed;

/**
 * The one p81 that SingletonSupplier2 supplies.
 */
public final class q81 implements p81 {
}
