/*
 * Consumer that takes the first element of an incoming pair as a calibration StartResult and,
 * unless that result is Ready, stores its failure cause in the owner's label.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements ThrowingConsumer2 {
    public final GearRatioCalibration owner;

    @Override
    public final void accept(Object obj) {
        GearRatioCalibration gearRatioCalibration = owner;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(gearRatioCalibration, "this$0");
        GearRatioCalibration.StartResult startResult = (GearRatioCalibration.StartResult) pair.getFirst();
        if (!Intrinsics.areEqual(startResult, GearRatioCalibration.StartResult.Ready.INSTANCE)) {
            // Every non-Ready result is cast to HwCommunicationFailed, so any other StartResult
            // subtype throws ClassCastException here.
            gearRatioCalibration.label = ((GearRatioCalibration.StartResult.HwCommunicationFailed) startResult).getCause();
        }
    }

    public StateObserver(GearRatioCalibration gearRatioCalibration) {
        this.owner = gearRatioCalibration;
    }
}
