/*
 * Runs a phone-number sign-in task against a bound service. It installs a result handler that
 * wraps the task and the incoming result data, then sends the task's request and API callback to
 * the service.
 */
package unnamed;

import android.os.RemoteException;

public final class BindingCallback implements ServiceCallback {
    public final PhoneNumberSignInTask task;

    @Override
    public final void accept(final Object o, final Object o2) throws RemoteException {
        final PhoneNumberSignInTask task = this.task;
        final CredentialCallbacks credentialCallbacks = (CredentialCallbacks)o;
        final ResultData resultData = (ResultData)o2;
        task.resultHandler = new ProviderResult<>(task, resultData);
        credentialCallbacks.getService().execute(task.request, task.apiCallback);
    }

    public BindingCallback(final PhoneNumberSignInTask task) {
        this.task = task;
    }
}
