/*
 * Continues a sign-in once a token request finishes. On success, it copies the received token into
 * the held sign-in request and sends that request through the handler's API, with this callback
 * attached to the response callback. On error, it converts the message to a Status and reports
 * failure to the stored callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SignInCallback implements ResultListener {

    public final AuthRequestHandler gifDecoder;
    public final SignInRequestJson request;
    public final ResultCallback3 callback;

    public SignInCallback(
        AuthRequestHandler authRequestHandler,
        SignInRequestJson signInRequestModel,
        final ResultCallback3 callback
    ) {
        this.gifDecoder = authRequestHandler;
        this.request = signInRequestModel;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object o) {
        // The result must be a TokenRequest; any other type throws ClassCastException.
        TokenRequest tokenRequest = (TokenRequest) o;
        request.token = tokenRequest.token;
        gifDecoder.api.signIn(null, this.request, new SignInResponseCallback(this, this));
    }

    @Override
    public final void onError(String str) {
        Status status = DimensionUtils.toStatus(str);
        this.callback.onFailure(status);
    }
}
