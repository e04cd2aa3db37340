package unnamed;

/**
 * Ignores the incoming unit value and returns whatever the owner's state source currently holds.
 */
public final class DeviceStateMapper implements ux2 {
    public final SettingsOwner owner;

    public DeviceStateMapper(SettingsOwner settingsOwner) {
        this.owner = settingsOwner;
    }

    @Override
    public final Object d(Object obj) {
        SettingsOwner settingsOwner = this.owner;
        v83 unit = (v83) obj;
        xb3.e(settingsOwner, "this$0");
        return settingsOwner.stateSource.get();
    }
}
