/*
 * Builder preconfigured with the default BuilderConfig instance.
 */
package unnamed;

public final class DefaultBuilder extends BaseBuilder<BuilderConfig, DefaultBuilder> implements Buildable {
    public DefaultBuilder() {
        super(BuilderConfig.getDefaultInstance());
    }
}
