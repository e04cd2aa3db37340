/*
 * Asks the service held by a connection helper for its cached app instance id and passes a result
 * source for the reply; onFinished completes that same source with null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AppInstanceIdTask extends Listener {
   public final ConnectionHelper connectionHelper;
   public final ResultSource taskSource;

   @Override
   public final void execute() throws RemoteException {
      AppInstanceService service = this.connectionHelper.service;
      // Throws a NullPointerException carrying "null reference" when the helper has no service
      // yet.
      Objects.requireNonNull(service, "null reference");
      service.getCachedAppInstanceId(this.taskSource);
   }

   public AppInstanceIdTask(ConnectionHelper connectionHelper, ResultSource taskSource) {
      super(connectionHelper, true);
      this.connectionHelper = connectionHelper;
      this.taskSource = taskSource;
   }

   @Override
   public final void onFinished() {
      this.taskSource.setResult((Object)null);
   }
}
