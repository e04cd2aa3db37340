/*
 * Runs a change of the hub's default data collection setting, logging how the new default relates
 * to the earlier and actual state, then asks the owner to refresh data collection.
 */
package unnamed;

public final class DataCollectionToggleTask implements Runnable {
   public final Runner owner;
   public final boolean enabled;

   @Override
   public final void run() {
      // Both states are read before the new default is written, so the checks below can compare
      // against the values from before the change.
      boolean isDataCollectionActuallyEnabled = this.owner.hub.isDataCollectionEnabled();
      boolean isDefaultEnabled = this.owner.hub.isDefaultDataCollectionEnabled();
      this.owner.hub.defaultDataCollectionEnabled = this.enabled;
      if (isDefaultEnabled == this.enabled) {
         this.owner.hub.getLogger().stateLog.logValue("Default data collection state already set to", this.enabled);
      }

      if (this.owner.hub.isDataCollectionEnabled() == isDataCollectionActuallyEnabled || this.owner.hub.isDataCollectionEnabled() != this.owner.hub.isDefaultDataCollectionEnabled()) {
         this.owner.hub.getLogger().statusLog.logValues("Default data collection is different than actual status", this.enabled, isDataCollectionActuallyEnabled);
      }

      // Refresh runs last so it sees the default just stored.
      this.owner.refreshDataCollection();
   }

   public DataCollectionToggleTask(Runner owner, boolean enabled) {
      this.owner = owner;
      this.enabled = enabled;
   }
}
