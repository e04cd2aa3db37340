/*
 * Builder for GATT operations that stores the given parameters and also keeps them as the fallback
 * whenever no fallback is set yet.
 */
package unnamed;

public final class GattOperationBuilder extends BuilderBase<BluetoothGattOperation> implements ParamsBuilder {
    @Override
    public GattRequest setParams(BluetoothGattOperationParams params) {
        this.params = params;
        if (this.fallback == null) {
            this.fallback = params;
        }

        return this;
    }

    protected GattOperationBuilder() {
        super(0);
    }
}
