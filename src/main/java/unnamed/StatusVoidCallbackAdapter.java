/*
 * Adapts result-listener events to a ProfileUpdater. Success calls complete() with no value. An
 * error string is converted to a Status and passed to fail.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusVoidCallbackAdapter implements ResultListener {
  public final ProfileUpdater callback;

  public StatusVoidCallbackAdapter(ProfileUpdater callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(Object result) {
    // null is the only Void value, so any non-null result fails this cast.
    Void unused = (Void) result;
    this.callback.complete();
  }

  @Override
  public final void onError(String status) {
    Status error = DimensionUtils.toStatus(status);
    this.callback.fail(error);
  }
}
