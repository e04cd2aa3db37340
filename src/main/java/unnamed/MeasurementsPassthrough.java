/*
 * Ignores the Unit it receives and returns the measurements model captured at construction. A
 * completed step in a stream is thereby replaced by that fixed value.
 */
package unnamed;

import kotlin.Unit;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;

public final class MeasurementsPassthrough implements ThrowingFunction {
    public final MeasurementsGetModel measurements;

    public MeasurementsPassthrough(MeasurementsGetModel measurementsGetModel) {
        this.measurements = measurementsGetModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        MeasurementsGetModel measurementsGetModel = this.measurements;
        // The cast still throws on a non-Unit input, even though the value is never used.
        Unit unit = (Unit) obj;
        return measurementsGetModel;
    }
}
