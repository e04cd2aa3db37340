/*
 * Auth task that sends a sign-in link to an email address. The constructor rejects a null
 * credential and wraps it in a SignInLinkHelper, and buildOperation supplies a SendLinkCallback
 * bound to this task. performAction builds a parcel part from the app and the account response,
 * notifies the user listener, marks the task completed, and then delivers the result.
 */
package unnamed;

public final class SendSignInLinkTask extends BaseAuthTask<AuthRequest, AuthResult> {

    public final SignInLinkHelper signInLinkHelper;

    public SendSignInLinkTask(SignInCredential credential) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        this.signInLinkHelper = new SignInLinkHelper(credential);

    }

    @Override
    public final void performAction() {
        FirstParcelPart parcelPart = AuthHelper.createParcelPart(app, accountResponse);
        userListener.onUserUpdated(user, parcelPart);
        ParcelableDeviceConfig tokenCallback = new ParcelableDeviceConfig(parcelPart);
        this.completed = true;
        resultCallback.setResult(tokenCallback, null);
    }

    @Override
    public final TaskDefinition<CredentialCallbacks, AuthRequest> buildOperation() {
        TaskDefinition.Builder<CredentialCallbacks, AuthRequest> builder = TaskDefinition.builder();
        builder.callback = new SendLinkCallback(this);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "sendSignInLinkToEmail";
    }
}
