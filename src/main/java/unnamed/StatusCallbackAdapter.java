/*
 * Adapts result-listener events to a ProfileUpdater. A result completes the updater with null. An
 * error string is converted to a Status and passed to fail.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter implements ResultListener {
  public final ProfileUpdater callback;

  public StatusCallbackAdapter(ProfileUpdater callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(Object result) {
    // The cast throws ClassCastException for a result of any other type, and the resolver itself
    // is not passed on.
    IdentityResolver resolver = (IdentityResolver) result;
    this.callback.completeWith(null);
  }

  @Override
  public final void onError(String status) {
    Status error = DimensionUtils.toStatus(status);
    this.callback.fail(error);
  }
}
