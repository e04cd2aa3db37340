/*
 * Callback for a token request. On a result it marks the pending auth request as having a token,
 * stores the token, and executes that request through the client's api with a
 * TokenRequestCallback. On an error it converts the message into a Status and fails the completion
 * source.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback implements ResultListener {
    public final AuthRequestHandler client;
    public final AuthRequest pendingTask;
    public final ResultCallback3 taskCompletionSource;

    @Override
    public final void onResult(Object obj) {
        TokenRequest request = (TokenRequest) obj;
        AuthRequest pending = this.pendingTask;
        pending.tokenAttached = true;
        String token = request.token;
        ArgumentChecks.checkNotEmpty(token);
        pending.token = token;
        // The new callback receives this instance as both of its arguments.
        this.client.api.execute(null, this.pendingTask, new TokenRequestCallback(this, this));
    }

    public StatusCallback(AuthRequestHandler client, AuthRequest pendingTask, ResultCallback3 taskCompletionSource) {
        this.client = client;
        this.pendingTask = pendingTask;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onError(String message) {
        Status status = DimensionUtils.toStatus(message);
        this.taskCompletionSource.onFailure(status);
    }
}
