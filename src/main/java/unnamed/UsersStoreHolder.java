/*
 * Keeps a users store for later access and rejects a null store when constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UsersStoreHolder {
   public final UsersStore usersStore;

   public UsersStoreHolder(UsersStore mUsersStore) {
      Intrinsics.checkNotNullParameter(mUsersStore, "mUsersStore");
      this.usersStore = mUsersStore;
   }
}
