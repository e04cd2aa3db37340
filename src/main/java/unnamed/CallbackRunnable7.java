/*
 * Runnable that keeps a callback and an offline-brand list and, when run, hands both to
 * CallbackHelpers.invokeChecked together with their name labels.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CallbackRunnable7 implements Runnable {
  public final Function1 callback;
  public final List offlineBrands;

  public CallbackRunnable7(Function1 callback, List offlineBrands) {
    this.callback = callback;
    this.offlineBrands = offlineBrands;
  }

  @Override
  public final void run() {
    Function1 callback = this.callback;
    List offlineBrands = this.offlineBrands;
    CallbackHelpers.invokeChecked(callback, "$callback", offlineBrands, "$offlineBrands", offlineBrands);
  }
}
