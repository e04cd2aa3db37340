/*
 * A Realm transaction that creates a default settings record in the provider's realm and puts the
 * resulting object into the shared holder, where the caller can read it after the transaction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsInitializer implements Realm.Transaction {
    public final ValueHolder2 holder;
    public final SettingsStoreHolder provider;

    @Override
    public final void execute(Realm realm) {
        ValueHolder2 holder = this.holder;
        RealmProvider provider = this.provider;
        Intrinsics.checkNotNullParameter(holder, "$existingSettingsModel");
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // The holder receives the object returned by copyToRealm, not the new SettingsModel
        // instance that was passed in.
        holder.value = provider.getRealm().copyToRealm(new SettingsModel());
    }

    public SettingsInitializer(ValueHolder2 holder, SettingsStoreHolder provider) {
        this.holder = holder;
        this.provider = provider;
    }
}
