/*
 * Auth API task for the "getAccessToken" operation, built from a refresh token that must not be
 * null. Its request binds this task through BindCallback. performRequest fills in a missing
 * refresh token, reports success with the user, parses the access token and completes the result
 * handler.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class RefreshTokenRequest extends AuthApiTask<TokenResult, TokenCallback> {
    public final StringParcelable3 tokenParcelable;

    @Override
    public final ApiCall<CredentialCallbacks, TokenResult> createRequestBuilder() {
        final ApiCall.Builder builder = ApiCall.builder();
        builder.call = new BindCallback(this);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "getAccessToken";
    }

    @Override
    public final void performRequest() {
        // An empty stored refresh token is replaced with the one this request was created with, so
        // the response passed to onSuccess carries it.
        if (TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
            final TokenResponse response = this.tokenResponse;
            final String value = this.tokenParcelable.value;
            Objects.requireNonNull(response);
            Preconditions.e(value);
            response.refreshToken = value;
        }
        callbacks.onSuccess(this.tokenResponse, user);
        final TokenResult result = TokenParser.parse(this.tokenResponse.accessToken);
        completed = true;
        this.resultHandler.setResult(result, null);
    }

    public RefreshTokenRequest(final String s) {
        super(1);
        Preconditions.f(s, "refresh token cannot be null");
        this.tokenParcelable = new StringParcelable3(s);
    }
}
