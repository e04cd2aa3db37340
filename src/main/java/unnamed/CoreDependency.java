package unnamed;

/**
 * The dependency a DependentService is built on, looked up in the component container by its
 * class (RepositoryFactory2); its users read no member of it.
 */
public final class CoreDependency {
}
