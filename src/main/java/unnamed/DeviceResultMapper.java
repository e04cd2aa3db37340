package unnamed;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class DeviceResultMapper implements MapFunction {
    public final HwModel hwModel;

    @Override
    public final Object apply(final Object o) {
        HwModel hwModel = this.hwModel;
        Outcome outcome = (Outcome) o;
        Intrinsics.checkNotNullParameter(hwModel, "$selectedDevice");
        // Tags each outcome with the device captured at construction, outcome first.
        return new Pair2<Outcome, HwModel>(outcome, hwModel);
    }

    public DeviceResultMapper(final HwModel hwModel) {
        this.hwModel = hwModel;
    }
}
