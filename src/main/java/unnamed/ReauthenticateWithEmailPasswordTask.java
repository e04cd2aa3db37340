/*
 * Auth task that reauthenticates with email and password. On response it completes with the
 * refreshed user, or with an error status when the returned user is a different account from the
 * current one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ReauthenticateWithEmailPasswordTask extends AuthApiTask<AuthOperationResult, AuthOperationCallback> {
    public final ReauthenticateRequest request;

    public ReauthenticateWithEmailPasswordTask(String str, String str2, String str3) {
        super(2);
        // Email and password are checked here; the third argument goes into the request without a
        // check.
        Preconditions.f(str, "email cannot be null or empty");
        Preconditions.f(str2, "password cannot be null or empty");
        this.request = new ReauthenticateRequest(str, str2, str3);
    }

    @Override
    public final ApiCall<AuthApiClient, AuthOperationResult> createApiCall() {
        ApiCall.Builder builder = ApiCall.builder();
        // The remote call is given this task itself.
        builder.remoteCall = new ReauthenticateRemoteCall(this);
        return builder.build();
    }

    @Override
    public final String getApiMethodName() {
        return "reauthenticateWithEmailPasswordWithData";
    }

    @Override
    public final void onResponse() {
        AuthUser authUser = AuthUserFactory.createUser(app, userResponse);

        // succeeds only when the returned user matches the current one
        if (user.getUserId().equalsIgnoreCase(authUser.info.userId)) {
            listener.onUserUpdated(token, authUser);
            ParcelableDeviceConfig parcelableDeviceConfig = new ParcelableDeviceConfig(authUser);
            // completed is set before the callback in both branches, so the task already reads as
            // finished when onComplete runs.
            this.completed = true;
            taskCallback.onComplete(parcelableDeviceConfig, null);
        } else {
            Status status = new Status(17024, null);
            this.completed = true;
            // The failure branch does not call listener.onUserUpdated, so the stored user is left
            // as it was.
            taskCallback.onComplete(null, status);
        }
    }
}
