/*
 * On any emitted value, installs a save-vehicle-data callback as the fragment's measurement-loss
 * warning handler, then pops three back steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarModelConsumer implements ThrowingConsumer2 {
    public final SaveVehicleDataFragment owner;

    public CarModelConsumer(final SaveVehicleDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        // The emitted value itself is ignored.
        final SaveVehicleDataFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.setMeasurementLossWarningHandler(new SaveVehicleDataCallback(owner));
        owner.popBackSteps(3);
    }
}
