package unnamed;

public final class UsersStoreHolder {
   public final UsersStore usersStore;

   public UsersStoreHolder(UsersStore mUsersStore) {
      // Checks the argument with Intrinsics.e before it is stored.
      Intrinsics.e(mUsersStore, "mUsersStore");
      this.usersStore = mUsersStore;
   }
}
