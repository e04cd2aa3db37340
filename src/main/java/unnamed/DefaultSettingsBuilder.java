/*
 * Builder that starts from the DefaultSettings default instance, with its behaviour coming from
 * BaseBuilder.
 */
package unnamed;

public final class DefaultSettingsBuilder extends BaseBuilder<DefaultSettings, DefaultSettingsBuilder> implements NonNormalizedFieldBuilder {
    public DefaultSettingsBuilder() {
        super(DefaultSettings.getDefaultInstance());
    }
}
