/*
 * Builder for SettingsMessage whose constructors both start from the message's default instance.
 */
package unnamed;

public final class SettingsProto extends BaseBuilder<SettingsMessage, SettingsProto> implements Buildable {
    public SettingsProto() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsProto(SettingsMessageAccessor accessor) {
        super(SettingsMessage.getDefaultInstance());
    }
}
