/*
 * Handles one step of a token request. On a successful result, it copies the token onto the held
 * target and places a token request through the owner's api, reporting to a TokenResponseCallback
 * bound to this handler. On an error, it turns the message into a Status and passes it to the
 * error callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TaskResultHandler implements ResultListener {
    public final AuthRequestHandler owner;
    public final TokenTarget target;
    public final ResultCallback3 errorCallback;

    public TaskResultHandler(AuthRequestHandler authRequestHandler, TokenTarget tokenTarget, ResultCallback3 resultCallback3) {
        this.owner = authRequestHandler;
        this.target = tokenTarget;
        this.errorCallback = resultCallback3;
    }

    @Override
    public final void onResult(Object object) {
        TokenRequest tokenRequest = (TokenRequest) object;
        TokenTarget target = this.target;
        // Written before the request is placed, so the target already carries the new token when
        // it is sent.
        target.token = tokenRequest.token;
        this.owner.api.placeTokenRequest(null, target, new TokenResponseCallback(this));
    }

    @Override
    public final void onError(String errorMessage) {
        Status status = DimensionUtils.toStatus(errorMessage);
        this.errorCallback.onFailure(status);
    }
}
