/*
 * Runs a three-argument record query against the hub's data store as a Callable, so it can be
 * handed to an executor and its result or exception read from the returned future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PreparedQueryTask implements Callable {
   public final HubService owner;
   public final String firstArg;
   public final String secondArg;
   public final String thirdArg;

   @Override
   public final Object call() throws Exception {
      // Readiness is ensured before reading the dataStore field, which requireInitialized then
      // checks before the query runs.
      this.owner.hub.ensureReady();
      DataStore dataStore = this.owner.hub.dataStore;
      ServiceHub.requireInitialized(dataStore);
      return dataStore.queryRecords(this.firstArg, this.secondArg, this.thirdArg);
   }

   public PreparedQueryTask(HubService owner, String firstArg, String secondArg, String thirdArg) {
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }
}
