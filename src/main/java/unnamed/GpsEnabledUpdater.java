/*
 * Realm transaction that sets the captured settings model's GPS flag to the captured value when
 * Realm executes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class GpsEnabledUpdater implements Realm.Transaction {
public final SettingsModel settingsModel;
public final boolean gpsEnabled;

public GpsEnabledUpdater(SettingsModel settingsModel, boolean gpsEnabled) {
  this.settingsModel = settingsModel;
  this.gpsEnabled = gpsEnabled;
}

@Override
public final void execute(Realm db) {
  SettingsModel settingsModel = this.settingsModel;
  boolean gpsEnabled = this.gpsEnabled;
  // The db argument goes unused; the setter runs inside the write transaction Realm opens for
  // execute.
  Intrinsics.checkNotNullParameter(settingsModel, "$existingSettingsModel");
  settingsModel.setGpsEnabled(gpsEnabled);
}
}
