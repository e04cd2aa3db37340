package unnamed;

public class ObjectProvider implements Provider2<Object> {
    public final DaggerAppComponent module;

    @Override
    public Object get() {
        // Every get() builds a new SubcomponentFactory tied to this module.
        return this.module.new SubcomponentFactory();
    }

    public ObjectProvider(DaggerAppComponent module) {
        this.module = module;
    }
}
