package unnamed;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class DevicePairMapper implements ThrowingFunction {
   public final HwModel selectedDevice;

   @Override
   public final Object apply(Object it) {
      HwModel selectedDevice = this.selectedDevice;
      Optional optional = (Optional)it;
      Intrinsics.e(selectedDevice, "$selectedDevice");
      // Every incoming Optional is paired with the same device fixed at construction. The Optional
      // comes first.
      return new Pair2<>(optional, selectedDevice);
   }

   public DevicePairMapper(HwModel selectedDevice) {
      this.selectedDevice = selectedDevice;
   }
}
