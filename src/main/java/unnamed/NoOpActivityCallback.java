package unnamed;

import android.app.Activity;

/**
 * No-op implementation of {@link ActivityLifecycleCallback}.
 */
public final class NoOpActivityCallback implements ActivityLifecycleCallback {
  @Override
  public void onActivityCreated(final Activity activity) {}
}
