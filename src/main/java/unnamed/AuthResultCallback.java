/*
 * Turns a successful token response into a bearer TokenRequest and submits it through the
 * AuthRequestHandler, passing itself as the final argument of that call. An error string is
 * instead mapped to a Status and handed to the wrapped callback's onFailure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthResultCallback implements ResultListener {

    public final AuthRequestHandler client;
    public final ResultCallback3 callback;

    public AuthResultCallback(final AuthRequestHandler client, final ResultCallback3 callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object value) {

        final TokenResponse2 response = (TokenResponse2) value;

        // The expiry comes from parsing response.idToken, and is boxed as a Long for the request
        // constructor.
        final long expiresIn = ParcelUtils2.parseExpiresIn(response.idToken);
        final TokenRequest request = new TokenRequest(
                response.refreshToken,
                response.idToken,
                Long.valueOf(expiresIn), "Bearer"
        );

        AuthRequestHandler.submitSimpleRequest(
                client,
                request,
                null,
                Boolean.FALSE,
                callback,
                this
        );
    }

    @Override
    public final void onError(final String error) {

        final Status status = DimensionUtils.statusFromError(error);

        this.callback.onFailure(status);
    }
}
