/*
 * Result listener for a token request. On success it sends a request built from the access token
 * through the handler's API, with an AccountInfoCallback that holds the token request. On error it
 * turns the error string into a Status and reports failure to the callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackHandler implements ResultListener {
    public final AuthRequestHandler handler;
    public final ResultCallback3 callback;

    @Override
    public final void onResult(final Object o) {
        final TokenRequest request = (TokenRequest)o;
        // Only the access token goes into the outgoing request; the whole token request is passed
        // to the follow-up callback.
        final String accessToken = request.accessToken;
        final IdTokenJsonProvider idTokenJsonProvider = new IdTokenJsonProvider(accessToken);
        this.handler.api.send(idTokenJsonProvider, new AccountInfoCallback(this, this, request));
    }

    public StatusCallbackHandler(final AuthRequestHandler handler, final ResultCallback3 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onError(final String s) {
        final Status status = StatusUtils.statusFromError(s);
        this.callback.onFailure(status);
    }
}
