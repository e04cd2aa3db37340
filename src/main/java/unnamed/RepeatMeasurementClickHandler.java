/*
 * Zero-argument function reference that calls onRepeatMeasurementClicked on the bound
 * CalibrationMeasurementFragment and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepeatMeasurementClickHandler extends TypedFieldHolder implements Function0 {
    @Override
    public Object invoke() {
        ((CalibrationMeasurementFragment)this.receiver).onRepeatMeasurementClicked();
        return Unit.INSTANCE;
    }

    public RepeatMeasurementClickHandler(CalibrationMeasurementFragment fragment) {
        // The super arguments record arity 0, the receiver, its class, and the method's name and
        // JVM signature.
        super(0, fragment, CalibrationMeasurementFragment.class, "onRepeatMeasurementClicked", "onRepeatMeasurementClicked()V", 0);
    }
}
