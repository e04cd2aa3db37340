/*
 * Holds one BLE MTU request. Attach always stores the given dispatcher and uses it as the callback
 * dispatcher only when none was set.
 */
package unnamed;

public final class MtuSizeRequest
extends BleValueRequest<MtuListener>
implements BleOperation {
    public final int mtu;

    @Override
    public BleRequest attach(RequestDispatcher nullArgumentHandler) {
        this.dispatcher = nullArgumentHandler;
        if (callbackDispatcher == null) {
            callbackDispatcher = nullArgumentHandler;
        }
        return this;
    }

    public MtuSizeRequest(int type, int requestedMtu) {
        super(type);
        // clamp the requested MTU to the range 23..517
        type = requestedMtu < 23 ? 23 : requestedMtu;
        // For example, 10 becomes 23 and 600 becomes 517.
        this.mtu = type > 517 ? 517 : type;
    }
}
