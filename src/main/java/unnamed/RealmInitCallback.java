package unnamed;

import io.realm.internal.OsSharedRealm;

public class RealmInitCallback implements OsSharedRealm.InitializationCallback {
   public final n23 configuration;
   public final y33.a_2 callback;

   public RealmInitCallback(n23 configuration, y33.a_2 callback) {
      this.configuration = configuration;
      this.callback = callback;
   }

   @Override
   public void onInit(OsSharedRealm sharedRealm) {
      y33 realm = new y33(sharedRealm);
      y33.a_2 callback = this.callback;
      callback.a(realm);
   }
}
