package unnamed;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * The change a save of the engine speed starting point makes to the stored measurement settings.
 */
public final class TrackQuery {
    public final int point;

    public TrackQuery(int point) {
        this.point = point;
    }

    public final void apply(MeasurementSettingsModel settings) {
        settings.setEngineSpeedStartingPoint(point);
    }
}
