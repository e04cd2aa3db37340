package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/**
 * Bound reference to ResultsFragment.onMeasurementDeselected taking two arguments. The receiver is
 * the fragment passed in.
 */
public final class CarMeasurementDeselectHandler extends TypedFieldHolder implements BinaryFunction {
    public CarMeasurementDeselectHandler(ResultsFragment resultsFragment) {
        super(2, resultsFragment, ResultsFragment.class, "onMeasurementDeselected", "onMeasurementDeselected(Lpl/zalroto/dynoroad/db/models/CarModel;Lpl/zalroto/dynoroad/db/models/MeasurementResultModel;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // carModel is not checked and may be null. The measurement must be non-null.
        CarModel carModel = (CarModel) o;
        MeasurementResultModel measurementResultModel = (MeasurementResultModel) o1;
        Intrinsics.checkNotNullParameter(measurementResultModel, "p1");
        ResultsFragment resultsFragment = (ResultsFragment) this.receiver;
        ResultsFragment.Companion companion = ResultsFragment.Companion;
        resultsFragment.getViewModel().onMeasurementDeselected(carModel, measurementResultModel);
        // Unit is returned because the function type expects a value.
        return Unit.INSTANCE;
    }
}
