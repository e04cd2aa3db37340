/*
 * A sign-in task for phone number credentials, named signInWithPhoneNumber. The constructor wraps
 * the credential and a string into a CredentialParcel, and createOperation builds an operation
 * whose callback binds back to this task. doExecute builds a parcel part from the task's auth and
 * request id, stores it under storeKey, marks the task completed, and resolves the handler with a
 * config that wraps that part.
 */
package unnamed;

import java.util.Objects;

public final class PhoneNumberSignInTask
        extends SignInTask<SignInResult, SignInError> {
    public final CredentialParcel signInHelper;

    public PhoneNumberSignInTask(AuthCredential authCredential, String value) {
        super(2);
        // A null credential stops construction with a NullPointerException before any parcel is
        // built.
        Objects.requireNonNull(authCredential, "null reference");
        this.signInHelper = new CredentialParcel(authCredential, value);
    }

    @Override
    public final SignInOperation<CredentialCallbacks, SignInResult> createOperation() {
        SignInOperation.Builder builder = SignInOperation.builder();
        builder.callback = new BindingCallback(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        FirstParcelPart firstParcelPart = PhoneAuthUtils.createPart(this.auth, this.requestId);
        // Stored before the handler is resolved, so the part is already in the store when the
        // result arrives.
        this.store.put(this.storeKey, firstParcelPart);
        ParcelableDeviceConfig parcelableDeviceConfig = new ParcelableDeviceConfig(firstParcelPart);
        this.completed = true;
        this.resultHandler.resolve(parcelableDeviceConfig, null);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }
}
