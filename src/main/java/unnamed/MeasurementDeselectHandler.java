/*
 * Adapts MeasurementsFragment.onMeasurementDeselected into a two-argument Kotlin function. invoke
 * casts its arguments to a car and a measurement result, forwards them to the fragment's main view
 * model, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementDeselectHandler
        extends TypedFieldHolder
        implements Function2 {
    public MeasurementDeselectHandler(MeasurementsFragment measurementsFragment) {
        // Passes the superclass the arity 2, the fragment as receiver, and the target method's
        // name and JVM signature.
        super(2, (Object)measurementsFragment, MeasurementsFragment.class, "onMeasurementDeselected", "onMeasurementDeselected(Lpl/zalroto/dynoroad/db/models/CarModel;Lpl/zalroto/dynoroad/db/models/MeasurementResultModel;)V", 0);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        CarModel carModel = (CarModel)object;
        MeasurementResultModel measurementResultModel = (MeasurementResultModel)object2;
        // Only the measurement result is checked for null. The car model is passed on even if it
        // is null.
        Intrinsics.checkNotNullParameter(measurementResultModel, "p1");
        MeasurementsFragment measurementsFragment = (MeasurementsFragment)this.receiver;
        int zeroFlag = MeasurementsFragment.ZERO_FLAG;
        measurementsFragment.getMainViewModel().onMeasurementDeselected(carModel, measurementResultModel);
        return Unit.INSTANCE;
    }
}
