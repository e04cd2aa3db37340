package unnamed;

/**
 * An object with no dependencies, made by ObjectFactory2 (its Dagger factory).
 */
public final class ObjectFactoryImpl {
}
