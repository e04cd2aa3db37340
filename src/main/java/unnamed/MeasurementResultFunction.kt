package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to onViewCreatedMeasurementResultDelegate. The name and signature strings must
 * match that method, because they identify the reference.
 */
class MeasurementResultFunction(receiver: SettingsFragment) : FunctionReferenceImpl(
    0,
    receiver,
    SettingsFragment::class.java,
    "onViewCreatedMeasurementResultDelegate",
    "onViewCreatedMeasurementResultDelegate()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as SettingsFragment).onViewCreatedMeasurementResultDelegate()
    }
}
