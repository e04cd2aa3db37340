/*
 * Turns the outcome of a token request into calls on a ResultCallback3. An error message becomes a
 * Status failure. A response with a failure token becomes an AuthFailure. Any other response is
 * rebuilt as a bearer TokenRequest and passed back to AuthRequestHandler together with this
 * callback, so its results come back here.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class AuthTokenCallback implements ResultListener {
    public final AuthRequestHandler authHelper;
    public final ResultCallback3 listener;

    public AuthTokenCallback(AuthRequestHandler authRequestHandler, ResultCallback3 resultCallback3) {
        this.authHelper = authRequestHandler;
        this.listener = resultCallback3;
    }

    @Override // unnamed.ResultListener
    public final void onError(String message) {
        Status status = DimensionUtils.statusFromMessage(message);
        this.listener.onFailure(status);
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object response) {
        TokenResponse tokenResponse = (TokenResponse) response;
        // A non-empty failure token takes precedence over any tokens in the same response.
        // TextUtils.isEmpty treats null as empty, so a missing failure token falls through to the
        // success path.
        if (!TextUtils.isEmpty(tokenResponse.failureToken)) {
            this.listener.onAuthFailure(new AuthFailure(tokenResponse.failureToken, tokenResponse.failureInfo, null));
            return;
        }
        // The token type is fixed to "Bearer", and expiresIn is boxed into a Long for the request.
        TokenRequest request = new TokenRequest(tokenResponse.refreshToken, tokenResponse.accessToken, Long.valueOf(tokenResponse.expiresIn), "Bearer");
        AuthRequestHandler.submitSimpleRequest(this.authHelper, request, null, tokenResponse.userData, this.listener, this);
    }
}
