/*
 * Service step for email and password reauthentication. It wraps the task and the completion
 * source in a CompletionCallback, then sends the task's request and service callback to the
 * client's service.
 */
package unnamed;

import android.os.RemoteException;

public final class ReauthenticateServiceCallback implements ServiceCallback {
    public final ReauthenticateWithEmailPasswordTask task;

    public ReauthenticateServiceCallback(ReauthenticateWithEmailPasswordTask reauthenticateWithEmailPasswordTask) {
        this.task = reauthenticateWithEmailPasswordTask;
    }

    @Override // unnamed.ServiceCallback
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ReauthenticateWithEmailPasswordTask reauthenticateWithEmailPasswordTask = this.task;
        CredentialCallbacks client = (CredentialCallbacks) obj;
        CompletionSource completionSource = (CompletionSource) obj2;
        // Assigned before the remote call below, and replaces any callback the task held before.
        reauthenticateWithEmailPasswordTask.resultCallback = new CompletionCallback<>(reauthenticateWithEmailPasswordTask, completionSource);
        client.getService().reauthenticateWithEmailPassword(reauthenticateWithEmailPasswordTask.request,
                reauthenticateWithEmailPasswordTask.serviceCallback);
    }
}
