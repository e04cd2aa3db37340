package unnamed;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class GpsEnabledUpdater implements y33.a_2 {
public final SettingsModel settingsModel;
public final boolean gpsEnabled;

public GpsEnabledUpdater(SettingsModel settingsModel, boolean gpsEnabled) {
  this.settingsModel = settingsModel;
  this.gpsEnabled = gpsEnabled;
}

/**
 * Only the captured model changes; the db argument passed in is not used.
 */
@Override
public final void a(y33 db) {
  SettingsModel settingsModel = this.settingsModel;
  boolean gpsEnabled = this.gpsEnabled;
  // The captured model must be present before the flag is applied.
  xb3.e(settingsModel, "$existingSettingsModel");
  settingsModel.setGpsEnabled(gpsEnabled);
}
}
