/*
 * Database handle that allows persistence to be switched on or off only before first use. Its own
 * lock and the session config's lock guard the change.
 */
package unnamed;

public class DatabaseInstance {
   public final HttpEndpoint authToken;
   public final SessionConfigBuilder config;
   /**
    * A non-null repo makes setPersistenceEnabled throw DatabaseStateException.
    */
   public SyncConfig repo;

   public DatabaseInstance(SessionService sessionService, HttpEndpoint authToken, SessionConfigBuilder config) {
      this.authToken = authToken;
      this.config = config;
   }

   public synchronized void setPersistenceEnabled(boolean isEnabled) {
      if(this.repo != null) {
         StringBuilder message = new StringBuilder();
         message.append("Calls to ");
         message.append("setPersistenceEnabled");
         message.append("() must be made before any other usage of FirebaseDatabase instance.");
         throw new DatabaseStateException(message.toString());
      } else {
         SessionConfig sessionConfig = this.config;
         // The nested lock on the config serializes the frozen check and the write with any other
         // code that locks the same object. A frozen config rejects the change even while repo is
         // still null.
         synchronized(sessionConfig) {
            if(sessionConfig.frozen) {
               throw new DatabaseStateException("Modifications to DatabaseConfig objects must occur before they are in use");
            }

            sessionConfig.persistenceEnabled = isEnabled;
         }
      }
   }
}
