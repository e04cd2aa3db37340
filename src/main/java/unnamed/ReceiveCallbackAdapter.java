/*
 * Success listener that takes the message string from a StatusResult and delivers it as an address
 * to the wrapped callback.
 */
package unnamed;

public final class ReceiveCallbackAdapter implements OnSuccessListener {
    public final ReceiveApi.Callback callback;

    public ReceiveCallbackAdapter(ReceiveApi.Callback receiveCallback) {
        callback = receiveCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        ReceiveApi.Callback callback = this.callback;
        // The result must be a StatusResult and the callback an AddressCallback; otherwise a cast
        // throws ClassCastException.
        String address = ((StatusResult) obj).message;
        ((AddressCallback) callback).onAddress(address);
    }
}
