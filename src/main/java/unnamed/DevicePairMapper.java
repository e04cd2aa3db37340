/*
 * Pairs each incoming Optional with the device fixed at construction, producing a Pair whose first
 * item is the Optional and second the device.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;
import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class DevicePairMapper implements ThrowingFunction {
   public final HwModel selectedDevice;

   @Override
   public final Object apply(Object it) {
      HwModel selectedDevice = this.selectedDevice;
      Optional optional = (Optional)it;
      Intrinsics.checkNotNullParameter(selectedDevice, "$selectedDevice");
      return new Pair<>(optional, selectedDevice);
   }

   public DevicePairMapper(HwModel selectedDevice) {
      this.selectedDevice = selectedDevice;
   }
}
