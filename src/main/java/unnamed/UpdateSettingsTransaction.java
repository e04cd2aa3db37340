package unnamed;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/** Marks the stored measurement settings as changed by the user, as the other settings stores' markers do. */
public final class UpdateSettingsTransaction implements Realm.Transaction {
    public final MeasurementSettingsModel settings;

    public UpdateSettingsTransaction(MeasurementSettingsModel settings) {
        this.settings = settings;
    }

    @Override
    public final void execute(Realm realm) {
        MeasurementSettingsModel settings = this.settings;
        Intrinsics.checkNotNull(settings);
        settings.setModificationsMadeManually(true);
    }
}
