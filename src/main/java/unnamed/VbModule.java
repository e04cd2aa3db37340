package unnamed;

/**
 * A module with no dependencies, made by VbFactory (its Dagger factory).
 */
public final class VbModule {
}
