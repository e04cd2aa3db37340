/*
 * Realm transaction body that creates a new ResultSettingsModel in the store's Realm. It hands the
 * managed copy returned by copyToRealm back to the caller through the shared holder's value field.
 */
package unnamed;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ExistingSettingsSaveListener implements Realm.Transaction {
   public final ValueHolder2 $existingSettingsModel;
   public final ResultSettingsStore this$0;

   @Override
   public final void execute(Realm realm) {
      this.$existingSettingsModel.value = this.this$0.getRealm().copyToRealm(new ResultSettingsModel());
   }
   
   public ExistingSettingsSaveListener(ValueHolder2 existingSettingsModel, ResultSettingsStore store) {
      this.$existingSettingsModel = existingSettingsModel;
      this.this$0 = store;
   }
}
