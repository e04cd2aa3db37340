/*
 * Maps a measurement settings repository to a stream that fromAsyncCall builds around a
 * CommandGetterRef for that store. The single shared instance holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoreFlowFactory implements ThrowingFunction {
    public static final StoreFlowFactory INSTANCE = new StoreFlowFactory();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        MeasurementSettingsRepository measurementSettingsRepository = (MeasurementSettingsRepository) obj;
        Intrinsics.checkNotNullExpressionValue(measurementSettingsRepository, "store");
        return ViewUtilsKt.fromAsyncCall(new CommandGetterRef(measurementSettingsRepository));
    }
}
