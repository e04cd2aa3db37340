/*
 * RxJava mapper that pairs each incoming Optional with the hardware model captured at
 * construction, Optional first and device second.
 */
package unnamed;

import kotlin.Pair;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class DeviceMapper implements Function {
    public final HwModel device;
    
    public DeviceMapper(final HwModel device) {
        this.device = device;
    }
    
    @Override
    public final Object apply(final Object o) {
        final HwModel device = this.device;
        final Optional optional = (Optional)o;
        // Throws if the device given to the constructor was null.
        Intrinsics.checkNotNullParameter(device, "$selectedDevice");
        return new Pair<>(optional, device);
    }
}
