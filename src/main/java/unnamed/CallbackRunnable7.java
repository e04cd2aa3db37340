package unnamed;

import java.util.List;

/**
 * Runnable wrapper that passes the offline brand list to the callback when run.
 */
public final class CallbackRunnable7 implements Runnable {
  public final cb3 callback;
  public final List offlineBrands;

  public CallbackRunnable7(cb3 callback, List offlineBrands) {
    this.callback = callback;
    this.offlineBrands = offlineBrands;
  }

  @Override
  public final void run() {
    cb3 callback = this.callback;
    List offlineBrands = this.offlineBrands;
    xi.R(callback, "$callback", offlineBrands, "$offlineBrands", offlineBrands);
  }
}
