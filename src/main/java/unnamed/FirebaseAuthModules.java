/*
 * Declares three named features, each with a numeric value, and collects them in the all array in
 * declaration order.
 */
package unnamed;

public final class FirebaseAuthModules {

  public static final Feature authModule =
      new Feature("firebase_auth", 11L);

  public static final Feature aidlMigration =
      new Feature("firebase_auth_aidl_migration", 1L);

  public static final Feature multiFactorAuth =
      new Feature("firebase_auth_multi_factor_auth", 1L);

  public static final Feature[] all =
      new Feature[]{authModule, aidlMigration, multiFactorAuth};
}
