/*
 * Result listener for a profile request. On success it passes the request's ID token to the
 * client's API along with a RecipientsCallback. On error it converts the message to a Status and
 * reports failure to the profile updater.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TaskResultCallback implements ResultListener {
    public final AuthRequestHandler client;
    public final String tag;
    public final ProfileUpdater callback;

    public TaskResultCallback(AuthRequestHandler authRequestHandler, String str, ProfileUpdater profileUpdater) {
        this.client = authRequestHandler;
        this.tag = str;
        this.callback = profileUpdater;
    }

    @Override
    public final void onResult(Object o) {
        ProfileRequest profileRequest = (ProfileRequest) o;
        this.client.api.execute(new IdTokenJsonProvider(profileRequest.idToken), new RecipientsCallback(this, this, profileRequest));
    }

    @Override
    public final void onError(String str) {
        Status status = DimensionUtils.toStatus(str);
        this.callback.onFailure(status);
    }
}
