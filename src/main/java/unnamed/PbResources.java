package unnamed;

import android.content.res.Resources;

/**
 * The measurement settings repository with the app's resources (made by PbResourcesFactory).
 */
public final class PbResources {
    public final MeasurementSettingsRepository data;
    public final Resources resources;

    public PbResources(MeasurementSettingsRepository data, Resources resources) {
        this.data = data;
        this.resources = resources;
    }
}
