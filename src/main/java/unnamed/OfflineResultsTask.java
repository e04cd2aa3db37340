/*
 * Runnable that passes the captured list of existing offline results, along with two name strings,
 * to the captured callback through CallbackHelpers.invokeChecked.
 */
package unnamed;

import java.util.List;

public final class OfflineResultsTask implements Runnable {
   public final OneArgCallback callback;
   public final List existingOfflineResults;

   public OfflineResultsTask(OneArgCallback callback, List existingOfflineResults) {
      this.callback = callback;
      this.existingOfflineResults = existingOfflineResults;
   }

   @Override
   public final void run() {
      OneArgCallback callback = this.callback;
      List existingOfflineResults = this.existingOfflineResults;

      CallbackHelpers.invokeChecked(callback, "$callback", existingOfflineResults, "$existingOfflineResultModels", existingOfflineResults);
   }
}
