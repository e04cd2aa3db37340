/*
 * GATT task whose setCallback always records the callback as the first callback, and also as the
 * main callback when none is set yet; it returns itself.
 */
package unnamed;

public final class ChainedBuilder extends GattCharacteristicTask {
    protected ChainedBuilder() {
        super(0);
    }

    @Override
    public BluetoothGattOperation setCallback(OperationCallback operationCallback) {
        this.firstCallback = operationCallback;
        // An existing main callback is kept, so later calls replace only firstCallback.
        if (this.callback == null) {
            this.callback = operationCallback;
        }
        return this;
    }
}
