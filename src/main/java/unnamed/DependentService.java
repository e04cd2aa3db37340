package unnamed;

/**
 * A service built on the CoreDependency the container holds (RepositoryFactory2 creates it).
 */
public final class DependentService {
    public final CoreDependency dependency;

    public DependentService(CoreDependency dependency) {
        this.dependency = dependency;
    }
}
