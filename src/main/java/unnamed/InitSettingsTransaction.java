package unnamed;

import io.realm.Realm;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/** Writes the default measurement settings row and hands the stored copy back through the holder. */
public final class InitSettingsTransaction implements Realm.Transaction {
    public final ValueHolder2 holder;
    public final MeasurementSettingsRepository repository;

    public InitSettingsTransaction(ValueHolder2 holder, MeasurementSettingsRepository repository) {
        this.holder = holder;
        this.repository = repository;
    }

    @Override
    public final void execute(Realm realm) {
        holder.value = repository.getRealm().copyToRealm(new MeasurementSettingsModel());
    }
}
