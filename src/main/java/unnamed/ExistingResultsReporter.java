/*
 * Runnable that hands its callback and stored list to CallbackHelpers.invokeChecked.
 */
package unnamed;

import java.util.List;

public final class ExistingResultsReporter implements Runnable {
    public final OneArgCallback callback;

    public final List existingOfflineResultModels;

    public ExistingResultsReporter(OneArgCallback oneArgCallback, List list) {
        this.callback = oneArgCallback;
        this.existingOfflineResultModels = list;
    }

    @Override
    public final void run() {
        OneArgCallback callback = this.callback;
        List existingOfflineResultModels = this.existingOfflineResultModels;
        // Each value is passed next to its name label, and the list is passed a second time as the
        // final argument.
        CallbackHelpers.invokeChecked(callback, "$callback", existingOfflineResultModels, "$existingOfflineResultModels",
                existingOfflineResultModels);
    }
}
