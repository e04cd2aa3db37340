package unnamed;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

/**
 * The holders a settings change is mapped to before it is synced: the stored value read (the token,
 * null when logged out), the flag captured with the change, and the settings body.
 */
public final class SettingsSync {
    public static class SettingsRequest {
        public final Object value;
        public final boolean enabled;
        public final SettingsBodyModel settingsModel;

        public SettingsRequest(Object value, boolean enabled, SettingsBodyModel settingsModel) {
            this.value = value;
            this.enabled = enabled;
            this.settingsModel = settingsModel;
        }
    }

    /** The same change, read with getValue rather than get. */
    public static final class SettingsEntry extends SettingsRequest {
        public SettingsEntry(Object value, boolean enabled, SettingsBodyModel settingsModel) {
            super(value, enabled, settingsModel);
        }
    }
}
