/*
 * Defers a call of a one-argument callback with a saved list: run hands both, with their labels,
 * to CallbackHelpers.invokeChecked.
 */
package unnamed;

import java.util.List;

public final class CallbackBrandsTask implements Runnable {

    public final OneArgCallback callback;
    public final List savedBrands;

    public CallbackBrandsTask(OneArgCallback oneArgCallback, List list) {
        this.callback = oneArgCallback;
        this.savedBrands = list;
    }

    @Override
    public final void run() {
        OneArgCallback callback = this.callback;
        List savedBrands = this.savedBrands;
        // The list is passed twice, once after the callback and paired with its label, and again
        // as the final argument.
        CallbackHelpers.invokeChecked(callback, "$callback", savedBrands, "$savedBrands", savedBrands);
    }
}
