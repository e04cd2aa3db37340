/*
 * Operation that links an AuthCredential. createApiCall builds an ApiRequestBuilder whose call is
 * a StartupCallback for this operation, and onCreate returns the operation name. execute builds a
 * request from context and options, passes it with the stored request to client.link, and marks
 * the operation completed. It then reports a ParcelableDeviceConfig wrapping that request as the
 * result.
 */
package unnamed;

public final class LinkPhoneAuthOperation extends PhoneAuthOperation<AuthRequest, AuthResponse> {

    public final AuthCredential credential;

    public LinkPhoneAuthOperation(AuthCredential authCredential) {
        super(2);
        // A null credential fails here, so the operation cannot be built without one.
        Preconditions.checkNotNull(authCredential, "credential cannot be null");
        this.credential = authCredential;
    }

    @Override // unnamed.PhoneAuthOperation
    public final ApiRequestBuilder<CredentialCallbacks, AuthRequest> createApiCall() {
        ApiRequestBuilder.Builder builder = ApiRequestBuilder.builder();
        builder.call = new StartupCallback(this);
        return builder.build();
    }

    @Override // unnamed.PhoneAuthOperation
    public final String onCreate() {
        return "linkPhoneAuthCredential";
    }

    @Override // unnamed.PhoneAuthOperation
    public final void execute() {
        FirstParcelPart s = AuthUtils.createRequest(this.context, this.options);
        this.client.link(this.request, s);
        ParcelableDeviceConfig config = new ParcelableDeviceConfig(s);
        this.completed = true;
        this.callback.setResult(config, null);
    }
}
