/*
 * Builder starting from the settings message default instance; the second constructor ignores its
 * tag argument.
 */
package unnamed;

/**
 * Builder of {@link SettingsMessage}.
 */
public final class SettingsBuilder extends BaseBuilder<SettingsMessage, SettingsBuilder> implements MessageLiteOrBuilder {

    public SettingsBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsBuilder(SettingsBuilderTag tag) {
        super(SettingsMessage.getDefaultInstance());
    }
}
