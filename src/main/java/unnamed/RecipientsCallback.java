/*
 * Result listener for an account lookup. On success it picks the first returned account and
 * submits a token request for it. On error it fails the parent task's callback with a Status built
 * from the message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class RecipientsCallback implements ResultListener {
    public final ResultListener delegate;
    public final TaskResultCallback parent;
    public final TokenRequest request;

    @Override // unnamed.ResultListener
    public final void onError(String responseError) {
        Status status = DimensionUtils.toStatus(responseError);
        this.parent.callback.fail(status);
    }

    public RecipientsCallback(TaskResultCallback parent, ResultListener delegate, TokenRequest request) {
        this.parent = parent;
        this.delegate = delegate;
        this.request = request;
    }

    @Override // unnamed.ResultListener
    public final void onResult(Object found) {
        // Empty or missing items are reported to the delegate, not to the parent callback.
        List<DeviceSettings> accounts = ((AuthResponse) found).result.items;
        if (accounts == null || accounts.isEmpty()) {
            this.delegate.onError("No users.");
            return;
        }
        // Only the first account is used; any others are ignored.
        DeviceSettings gcAccount = accounts.get(0);
        TokenOptions options = new TokenOptions();
        String email = this.request.email;
        ArgumentChecks.checkNotNull(email);
        // The token options carry the request's email and add the parent's tag as a scope, and
        // both are checked to be non-null first.
        options.email = email;
        String tag = this.parent.tag;
        ArgumentChecks.checkNotNull(tag);
        options.scopes.values.add(tag);
        TaskResultCallback taskResultCallback = this.parent;
        AuthRequestHandler.submit(taskResultCallback.client, taskResultCallback.callback, this.request, gcAccount, options, this.delegate);
    }
}
