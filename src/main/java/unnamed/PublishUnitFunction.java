package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PublishUnitFunction implements Function {
    public final CalibrationMeasurementViewModel viewModel;

    public PublishUnitFunction(CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        EventSubject<Unit> subject = viewModel.awaitMeasurementAccelerationFinishedSubject;
        Unit unit = Unit.INSTANCE;
        subject.emit(unit);
        return unit;
    }
}
