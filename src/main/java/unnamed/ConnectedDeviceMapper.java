/*
 * Maps each incoming Optional to a Pair of that Optional and the HwModel captured at construction,
 * so later steps receive both values together.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class ConnectedDeviceMapper implements ThrowingFunction {
    public final HwModel hwModel;

    public ConnectedDeviceMapper(HwModel hwModel) {
        this.hwModel = hwModel;
    }

    @Override
    public final Object apply(Object obj) {
        HwModel hwModel = this.hwModel;
        Optional optional = (Optional) obj;
        // A null captured model is caught here when apply runs, not when the mapper is
        // constructed.
        Intrinsics.checkNotNullParameter(hwModel, "$connectedDevice");
        return new Pair(optional, hwModel);
    }
}
