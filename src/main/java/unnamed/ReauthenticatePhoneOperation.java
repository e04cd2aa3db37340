/*
 * Carries out a reauthenticate-with-phone-credential call. The constructor marks the credential
 * invalid and wraps it with the verification code. buildOperation attaches a service-connected
 * action that points back to this object. dispatchResult parses the returned credential and
 * completes the task successfully only when the parsed key matches the client session id, ignoring
 * case.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ReauthenticatePhoneOperation extends BaseOperation<AuthResult, OperationResult> {

    public final CredentialParcel helper;

    public ReauthenticatePhoneOperation(AuthCredential credential,
                                        String verificationCode) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // This changes the caller's own credential object, not a copy made here.
        credential.valid = false;
        this.helper =
                new CredentialParcel(credential, verificationCode);
    }

    @Override
    public final Operation<CredentialCallbacks,
            AuthResult> buildOperation() {
        Operation.Builder builder = Operation.builder();
        builder.action = new ServiceConnectedAction(this);
        return builder.build();
    }

    @Override
    public final String getMethodName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final void dispatchResult() {
        FirstParcelPart parseCredential = CredentialParsers.parse(credential, requestCode);
        // The comparison ignores case, so keys differing only in letter case still count as a
        // match.
        if (client.getSessionId().equalsIgnoreCase(parseCredential.info.key)) {
            resultHandler.handle(authTask, parseCredential);
            ParcelableDeviceConfig complete = new ParcelableDeviceConfig(parseCredential);
            this.completed = true;
            taskCompleter.setResult(complete, null);
            return;
        }
        // On a key mismatch the task completes with status code 17024 and no result.
        Status status = new Status(17024, null);
        this.completed = true;
        this.taskCompleter.setResult(null, status);
    }
}
