/*
 * Ignores its input and signals the view model's deceleration-finished subject with Unit, then
 * returns Unit, so each item it is applied to produces exactly one onNext.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OwnerAcceptFunction implements ThrowingFunction {

    public final CalibrationMeasurementViewModel owner;

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.awaitMeasurementDecelerationFinishedSubject.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public OwnerAcceptFunction(CalibrationMeasurementViewModel owner) {
        this.owner = owner;
    }
}
