/*
 * On success, builds an ApiRequest from the stored RequestContext and the incoming TokenRequest's
 * token, then sends it through the handler's api with an AuthTokenCallback around the same handler
 * and callback to receive the reply. On error, the message is mapped to a Status and passed
 * straight to the callback's onFailure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ClientAuthCallback implements ResultListener {

    public final AuthRequestHandler client;
    public final RequestContext context;
    public final ResultCallback3 callback;

    public ClientAuthCallback(final AuthRequestHandler client, final RequestContext context, final ResultCallback3 callback) {
        this.client = client;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object value) {

        final TokenRequest tokenRequest = (TokenRequest) value;

        final ApiRequest requestConfig = (new ApiRequest(
                this.context, tokenRequest.token
        ));

        final AuthRequestHandler authRequestHandler = this.client;
        final ResultCallback3 callback = this.callback;

        Objects.requireNonNull(authRequestHandler);
        // A null callback fails here with the message "null reference" before any request is sent.
        Objects.requireNonNull(callback, "null reference");
        authRequestHandler.api.send(requestConfig, new AuthTokenCallback(authRequestHandler, callback));
    }

    @Override
    public final void onError(final String error) {

        final Status status = DimensionUtils.statusFromError(error);
        callback.onFailure(status);
    }
}
