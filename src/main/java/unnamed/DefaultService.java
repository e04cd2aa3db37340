package unnamed;

/**
 * A service with no dependencies, made by DefaultServiceFactory (its Dagger factory); nothing it holds.
 */
public final class DefaultService {
}
