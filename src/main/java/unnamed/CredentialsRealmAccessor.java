/*
 * Read and write accessors for three string fields: username, password and api.
 */
package unnamed;

public interface CredentialsRealmAccessor {
   String realmGet$username();

   String realmGet$password();

   String realmGet$api();

   void realmSet$username(String value);

   void realmSet$password(String value);

   void realmSet$api(String value);
}
