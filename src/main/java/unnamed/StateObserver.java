package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements ThrowingConsumer2 {
    public final GearRatioCalibration owner;

    @Override
    public final void accept(Object obj) {
        GearRatioCalibration gearRatioCalibration = owner;
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(gearRatioCalibration, "this$0");
        GearRatioCalibration.StartResult startResult = (GearRatioCalibration.StartResult) pair.first;
        if (!Intrinsics.areEqual(startResult, GearRatioCalibration.StartResult.Ready.INSTANCE)) {
            gearRatioCalibration.label = ((GearRatioCalibration.StartResult.CommunicationFailed) startResult).cause;
        }
    }

    public StateObserver(GearRatioCalibration gearRatioCalibration) {
        this.owner = gearRatioCalibration;
    }
}
