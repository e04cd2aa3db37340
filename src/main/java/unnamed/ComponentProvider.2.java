package unnamed;

/**
 * Each get creates a new child component. Nothing is cached.
 */
public class ComponentProvider implements Provider3 {
    public final ModuleComponent component;

    @Override
    public Object get() {
        return this.component.new ChildComponent(null);
    }

    public ComponentProvider(final ModuleComponent component) {
        this.component = component;
    }
}
