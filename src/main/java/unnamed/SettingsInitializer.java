package unnamed;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * Transaction that stores a default SettingsModel and returns the result through the holder, so
 * the caller can read it once the transaction ends.
 */
public final class SettingsInitializer implements Realm.Transaction {
    public final ValueHolder2 holder;
    public final SettingsRepository provider;

    @Override
    public final void execute(Realm realm) {
        ValueHolder2 holder = this.holder;
        RealmProvider provider = this.provider;
        Intrinsics.e(holder, "$existingSettingsModel");
        Intrinsics.e(provider, "this$0");
        holder.value = provider.getRealm().e0(new SettingsModel(false, false, 0, false, 0, false, 63, null));
    }

    public SettingsInitializer(ValueHolder2 holder, SettingsRepository provider) {
        this.holder = holder;
        this.provider = provider;
    }
}
