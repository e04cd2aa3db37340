/*
 * Client component holding three task runners bound to itself, plus a Handler on the main looper
 * that is created on the first ensureHandler call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerComponent extends ClientComponent {

  public final DeferredTaskRunner deferredTaskRunner = new DeferredTaskRunner(this);
  public final SendTaskRunner sendTaskRunner = new SendTaskRunner(this);
  public final PollTaskRunner pollTaskRunner = new PollTaskRunner(this);
  /**
   * Null until ensureHandler is first called; later calls reuse the same instance.
   */
  public Handler handler;

  public HandlerComponent(Session session) {
    super(session);
  }

  @Override
  public final boolean isBackgroundAllowed() {
    return false;
  }

  public final void ensureHandler() {
    // The inherited initialization check runs before the handler is looked at or created.
    checkInitialized();
    // Created lazily on the main looper.
    if (handler == null) {
      handler = new LooperHandler(Looper.getMainLooper());
    }
  }
}
