/*
 * Holds a reference to onViewCreatedMeasurementResultDelegate bound to a
 * CalibrationMeasurementFragment and runs that method when invoked.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class MeasurementResultFunction(receiver: CalibrationMeasurementFragment) : FunctionReferenceImpl(
    0,
    receiver,
    CalibrationMeasurementFragment::class.java,
    "onViewCreatedMeasurementResultDelegate",
    "onViewCreatedMeasurementResultDelegate()V",
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as CalibrationMeasurementFragment).onViewCreatedMeasurementResultDelegate()
        // The method returns nothing, so Unit is returned to fit Function0.
        return Unit
    }
}
