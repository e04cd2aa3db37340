/*
 * Stateless resolver shared through INSTANCE; each call fetches a CoreDependency from the
 * container and wraps it in a new DependentService.
 */
package unnamed;

public final class RepositoryFactory2 implements ResultMapper4 {

    public static final ResultMapper4 INSTANCE = new RepositoryFactory2();

    @Override
    public final Object resolve(ComponentProvider2 container) {
        CoreDependency dependency = container.get2(CoreDependency.class);
        return new DependentService(dependency);
    }
}
