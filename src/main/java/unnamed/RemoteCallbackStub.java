/*
 * When enabled, passes the request's listener key to the backend service together with a
 * ResponseCallback that wraps the pending result, and reports a runtime failure during that call
 * on the result.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackStub extends RemoteStub {
    public final CallbackDispatcher callbackHandler;
    public final ListenerRegistration request;

    public RemoteCallbackStub(CallbackDispatcher callbackHandler, ListenerRegistration request) {
        this.callbackHandler = callbackHandler;
        this.request = request;
    }

    @Override
    public final void execute(Object service, Object result) throws RemoteException {
        // These casts sit outside the try, so a wrong type throws to the caller instead of failing
        // the result.
        BackendService backendService = (BackendService) service;
        ResultData resultData = (ResultData) result;
        // When disabled, returns without touching the result, so it stays pending.
        if (!enabled) return;

        final ResponseCallback pendingOperationCallback = new ResponseCallback(resultData);
        try {
            final ListenerRegistration.ListenerKey listenerKey = request.listenerKey;
            // With a null key nothing is sent and the result is neither completed nor failed here.
            if (listenerKey != null) {
                backendService.handleListener(listenerKey, pendingOperationCallback);
            }
        } catch (final RuntimeException unexpected) {
            // Report the failure to the pending result.
            resultData.fail(unexpected);
        }
    }
}
