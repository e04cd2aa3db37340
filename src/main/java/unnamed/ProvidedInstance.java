package unnamed;

/**
 * An instance with no dependencies, made by ProvidedInstanceFactory (its Dagger factory).
 */
public final class ProvidedInstance {
}
