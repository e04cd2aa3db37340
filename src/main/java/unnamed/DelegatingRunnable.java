package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A runnable that dispatches {@link ServiceEvent#RUN} to a {@link ServiceController}.
 */
public final class DelegatingRunnable implements Runnable {
  public final ServiceController owner;

  public DelegatingRunnable(ServiceController owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ServiceController controller = this.owner;
    // A null owner throws here before dispatch. Every run() dispatches RUN again.
    Intrinsics.checkNotNullParameter(controller, "this$0");
    controller.dispatch(ServiceEvent.RUN);
  }
}
