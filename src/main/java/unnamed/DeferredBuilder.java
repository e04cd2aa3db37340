/*
 * GATT characteristic task whose setCallback stores the latest callback and also fills
 * firstCallback.
 */
package unnamed;

public final class DeferredBuilder extends GattCharacteristicTask implements Builder {
    protected DeferredBuilder() {
        super(0);
    }

    @Override
    public BluetoothGattOperation setCallback(OperationCallback operationCallback) {
        this.callback = operationCallback;
        // firstCallback is filled by the first call made while it is still null; later calls only
        // replace callback.
        if (firstCallback == null) {
            firstCallback = operationCallback;
        }
        return this;
    }
}
