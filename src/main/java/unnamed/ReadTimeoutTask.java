/*
 * Runnable that handles a read timeout while sending BLE data. It logs a non-production message
 * naming the data sent, then calls onPacketReadFailed on the owner's listeners through
 * forEachListener.
 */
package unnamed;

import kotlin.Unit;

public final class ReadTimeoutTask implements Runnable
{
    public final BleDeviceManager owner;
    public final String dataToSend;

    public ReadTimeoutTask(final BleDeviceManager owner, final String dataToSend)
    {
        this.owner = owner;
        this.dataToSend = dataToSend;
    }

    @Override
    public final void run()
    {
        final BleDeviceManager owner = this.owner;
        final String dataToSend = this.dataToSend;
        owner.mLogger.logNonProd("BleManager", "sendData(" + dataToSend + "): readCharacteristic: read data timeout!");
        // The lambda returns Unit.INSTANCE because forEachListener takes a Kotlin function that
        // must return a value.
        owner.forEachListener(gattListener -> {
            gattListener.onPacketReadFailed();
            return Unit.INSTANCE;
        });
    }
}
