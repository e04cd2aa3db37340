/*
 * Routes credential and token requests to the AsyncRequestService held in api, giving each call a
 * callback object that carries the ResultCallback3 and ResultListener forward.
 * handleCredentialRequest either reports a failure straight back over the callback's binder or
 * builds a Bearer TokenRequest and passes it to submitRequest, which sends the id token through
 * fetchWorkout. submitSimpleRequest is submitRequest with no origin and no credential data.
 * fetchTokenInfo skips the network when the parsed token is already valid, and every method
 * answers through the supplied callbacks rather than a return value.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class AuthRequestHandler {
    /**
     * Single service used for every outgoing call; the static helpers take a handler instance and
     * reach the service through this field.
     */
    public final AsyncRequestService api;

    public AuthRequestHandler(AsyncRequestService asyncRequestService) {
        this.api = asyncRequestService;
    }

    public static void handleCredentialRequest(AuthRequestHandler authRequestHandler, CredentialRequest credentialRequest, ResultCallback3 resultCallback3, ResultListener resultListener) {
        // A cancelled request, or a non-empty error message, counts as failure; a null or empty
        // message with no cancellation goes on to the token path.
        boolean hasError = credentialRequest.cancelled || !TextUtils.isEmpty(credentialRequest.errorMessage);
        if (hasError) {
            CredentialData credentialData = credentialRequest.toCredentialData();
            // Cancellation maps to the fixed Status code 17012, otherwise DimensionUtils turns the
            // error message into a Status; the request id and caller package travel with the
            // result.
            CredentialResult credentialResult = new CredentialResult(credentialRequest.cancelled ? new Status(17012, null) : DimensionUtils.toStatus(credentialRequest.errorMessage), credentialData, credentialRequest.requestId, credentialRequest.callerPackage);
            Objects.requireNonNull(resultCallback3);
            try {
                resultCallback3.binder.sendResult(credentialResult);
                return;
            } catch (RemoteException e) {
                ErrorLogger logger = resultCallback3.logger;
                Object[] objArr = new Object[0];
                Log.e(logger.tag, logger.format("RemoteException when sending failure result with credential", objArr), e);
                return;
            }
        }
        // The token is built from the request's id token, client id and expiry, and its type is
        // always Bearer.
        TokenRequest tokenRequest = new TokenRequest(credentialRequest.idToken, credentialRequest.clientId, Long.valueOf(credentialRequest.expiry), "Bearer");
        authRequestHandler.submitRequest(tokenRequest, credentialRequest.origin, credentialRequest.sessionId, credentialRequest.autoSelect, credentialRequest.toCredentialData(), resultCallback3, resultListener);
    }

    public static void fetchWithIdToken(AuthRequestHandler authRequestHandler, ResultCallback3 resultCallback3, TokenRequest tokenRequest, TokenOptions tokenOptions, ResultListener resultListener) {
        Objects.requireNonNull(resultCallback3, "null reference");
        String str = tokenRequest.idToken;
        IdTokenJsonProvider idTokenRequest = new IdTokenJsonProvider(str);
        // ResponseCallback receives the reply together with the original token request and
        // options, so it can carry on without going back to this handler's caller.
        authRequestHandler.api.fetchWorkout(idTokenRequest, new ResponseCallback(authRequestHandler, resultListener, resultCallback3, tokenRequest, tokenOptions));
    }

    public static void updateUserProfile(AuthRequestHandler authRequestHandler, ResultCallback3 resultCallback3, TokenRequest tokenRequest, DeviceSettings deviceSettings, TokenOptions tokenOptions, ResultListener resultListener) {
        Objects.requireNonNull(resultCallback3, "null reference");
        Objects.requireNonNull(tokenRequest, "null reference");
        Objects.requireNonNull(deviceSettings, "null reference");
        Objects.requireNonNull(tokenOptions, "null reference");
        Objects.requireNonNull(resultListener, "null reference");
        // Unlike fetchWithIdToken, every argument is checked up front; the session is looked up
        // for tokenOptions, and UserProfileUpdater holds everything needed to continue once it
        // arrives.
        authRequestHandler.api.fetchSession(tokenOptions, new UserProfileUpdater(authRequestHandler, tokenOptions, deviceSettings, resultCallback3, tokenRequest, resultListener));
    }

    public final void fetchTokenInfo(String str, ResultListener<TokenRequest> resultListener) {
        // Fails fast on a null or empty string before any parsing.
        ArgumentChecks.checkNotEmpty(str);
        TokenRequest parse = TokenRequest.parse(str);
        // An already valid parsed token is handed back synchronously with no request; otherwise
        // its access token is looked up, and ForwardingCallback passes the answer to the same
        // listener.
        if (parse.isValid()) {
            resultListener.onResult(parse);
            return;
        }
        LookupRequest lookupRequest = new LookupRequest(parse.accessToken);
        this.api.fetchDeviceStatus(lookupRequest, new ForwardingCallback(resultListener));
    }

    /**
     * Sends the id token through fetchWorkout; ProfileUpdateCallback carries the session id,
     * origin, auto-select flag and credential data to the reply. Origin and credentialData may be
     * null, as submitSimpleRequest passes them.
     */
    public final void submitRequest(TokenRequest tokenRequest, String str, String str2, Boolean bool, CredentialData credentialData, ResultCallback3 resultCallback3, ResultListener resultListener) {
        Objects.requireNonNull(tokenRequest, "null reference");
        Objects.requireNonNull(resultListener, "null reference");
        Objects.requireNonNull(resultCallback3, "null reference");
        String str3 = tokenRequest.idToken;
        IdTokenJsonProvider idTokenRequest = new IdTokenJsonProvider(str3);
        this.api.fetchWorkout(idTokenRequest, new ProfileUpdateCallback(resultListener, str2, str, bool, credentialData, resultCallback3, tokenRequest));
    }

    public static void submitSimpleRequest(AuthRequestHandler authRequestHandler, TokenRequest tokenRequest, String str, Boolean bool, ResultCallback3 resultCallback3, ResultListener resultListener) {
        // Passes null for both the origin and the credential data.
        authRequestHandler.submitRequest(tokenRequest, null, str, bool, null, resultCallback3, resultListener);
    }
}
