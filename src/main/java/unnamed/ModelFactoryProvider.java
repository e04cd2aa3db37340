package unnamed;

/**
 * Each call to get builds a new ModelFactory, and nothing is cached.
 */
public class ModelFactoryProvider implements Provider2 {
    public final DaggerAppComponent factory;

    @Override
    public Object get() {
        return this.factory.new ModelFactory(null);
    }

    public ModelFactoryProvider(final DaggerAppComponent factory) {
        this.factory = factory;
    }
}
