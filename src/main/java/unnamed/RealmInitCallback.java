/*
 * Runs a Realm transaction body when a shared Realm is initialized. It wraps the raw OsSharedRealm
 * in a new Realm and passes it to the callback's a method.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.Realm;

import io.realm.internal.OsSharedRealm;

public class RealmInitCallback implements OsSharedRealm.InitializationCallback {
   public final BaseRealm configuration;
   public final Realm.Transaction callback;

   public RealmInitCallback(BaseRealm configuration, Realm.Transaction callback) {
      this.configuration = configuration;
      this.callback = callback;
   }

   @Override
   public void onInit(OsSharedRealm sharedRealm) {
      Realm realm = new Realm(sharedRealm);
      Realm.Transaction callback = this.callback;
      callback.a(realm);
   }
}
