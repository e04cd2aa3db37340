package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class DeviceMapper implements ux2 {
    public final HwModel device;
    
    public DeviceMapper(final HwModel device) {
        this.device = device;
    }
    
    @Override
    public final Object d(final Object o) {
        final HwModel device = this.device;
        final b83 optional = (b83)o;
        Intrinsics.checkNotNullParameter(device, "$selectedDevice");
        // Every pair carries the same device instance captured at construction, alongside the
        // incoming value.
        return new n83<>(optional, device);
    }
}
