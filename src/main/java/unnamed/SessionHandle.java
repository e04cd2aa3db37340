/*
 * Sync callback that only keeps the SyncConfig it was constructed with.
 */
package unnamed;

public class SessionHandle implements SyncHost.Callback {
   public final SyncConfig session;

   public SessionHandle(SyncConfig session) {
      this.session = session;
   }
}
