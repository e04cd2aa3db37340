/*
 * Operation builder whose setCallback always stores the given callback as firstCallback and sets
 * callback only if none was set before, then returns itself for chaining.
 */
package unnamed;

public final class ResultBuilder extends BuilderBase<BluetoothDeviceCallback2> implements BluetoothGattRequest
{
    @Override
    public BluetoothGattOperation setCallback(final BluetoothCallback callback)
    {
        this.firstCallback = callback;

        if(this.callback == null)
        {
            this.callback = callback;
        }

        return this;
    }

    /**
     * Protected, so instances are created only within this package or by subclasses.
     */
    protected ResultBuilder()
    {
        super(0);
    }
}
