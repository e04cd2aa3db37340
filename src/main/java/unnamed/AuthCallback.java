/*
 * Turns a token result into a follow-up request. onResult reads the TokenResponse and passes its
 * refresh token, access token and expiry, with type "Bearer", to
 * AuthRequestHandler.submitSimpleRequest along with the stored callback. onError converts the
 * error string to a Status and fails completionSource.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthCallback implements ResultListener {
    public final AuthRequestHandler tokenStore;
    public final ResultCallback3 completionSource;

    @Override
    public final void onResult(Object token) {
        TokenResponse response = (TokenResponse) token;
        AuthRequestHandler.submitSimpleRequest(tokenStore, new TokenRequest(response.refreshToken, response.accessToken, (Long) response.expiresIn, "Bearer"), null, response.details, this.completionSource, this);
    }

    public AuthCallback(AuthRequestHandler authHandler, ResultCallback3 callback) {
        this.tokenStore = authHandler;
        this.completionSource = callback;
    }

    @Override
    public final void onError(String error) {
        Status status = DimensionUtils.toStatus(error);
        this.completionSource.onFailure(status);
    }

}
