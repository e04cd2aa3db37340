/*
 * Listener for a token step. An error message becomes a Status failure on the completion source. A
 * result is read as a TokenRequest, its token and the car id are copied into new TokenOptions, and
 * everything is handed to AuthRequestHandler.continueWithToken together with this listener.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SaveResultCallback implements ResultListener {
    public final String carId;
    public final ResultCallback3 completionSource;
    public final AuthRequestHandler outer;

    public SaveResultCallback(AuthRequestHandler authRequestHandler, String str, ResultCallback3 completionSource) {
        this.outer = authRequestHandler;
        this.carId = str;
        this.completionSource = completionSource;
    }

    @Override // unnamed.ResultListener
    public final void onError(String str) {
        Status status = DimensionUtils.statusFromMessage(str);
        this.completionSource.setFailure(status);
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object obj) {
        TokenRequest tokenRequest_ = (TokenRequest) obj;
        TokenOptions tokenOptions_ = new TokenOptions();
        String str = tokenRequest_.token;
        Preconditions.checkNotNull(str);
        tokenOptions_.token = str;
        tokenOptions_.setCarId(this.carId);
        // Passing this listener on lets the next step report back through the same carId and
        // completion source.
        AuthRequestHandler.continueWithToken(this.outer, this.completionSource, tokenRequest_, tokenOptions_, this);
    }
}
