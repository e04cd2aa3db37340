package unnamed;

public class ModuleInstanceProvider implements Provider2 {
    public final DaggerAppComponent module;

    public ModuleInstanceProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.module.new SubcomponentFactory(null);
    }
}
