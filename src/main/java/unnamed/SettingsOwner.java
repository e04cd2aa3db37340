package unnamed;

import javax.inject.Provider;

/**
 * Owner of the device's current state, handed out by its source on each get (DeviceStateMapper
 * reads it again on every event).
 */
public final class SettingsOwner {
    public final Provider<?> stateSource;

    public SettingsOwner(Provider<?> stateSource) {
        this.stateSource = stateSource;
    }
}
