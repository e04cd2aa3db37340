/*
 * Given a GattListener, reports one received packet to it by passing the manager's device address
 * and the stored event value to onPacketReceived, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GattListenerNotifier extends Lambda implements Function1 {
   public final BleDeviceManager device;
   public final String eventValue;

   public GattListenerNotifier(BleDeviceManager device, String eventValue) {
      super(1);
      this.device = device;
      this.eventValue = eventValue;
   }

   @Override
   public Object invoke(Object o) {
      GattListener listener = (GattListener)o;
      Intrinsics.checkNotNullParameter(listener, "gattListener");
      String address = this.device.mDeviceAddress;
      // An unset address throws UninitializedPropertyAccessException rather than passing null on
      // to the listener.
      if (address == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mDeviceAddress");
         throw null;
      } else {
         listener.onPacketReceived(address, this.eventValue);
         return Unit.INSTANCE;
      }
   }
}
