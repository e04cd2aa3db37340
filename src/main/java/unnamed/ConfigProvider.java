package unnamed;

public interface ConfigProvider extends LifecycleProvider {
    /**
     * Adds access to configuration options on top of LifecycleProvider.
     */
    ConfigOptions getOptions();
}
